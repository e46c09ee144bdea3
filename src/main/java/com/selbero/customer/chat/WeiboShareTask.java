/*
 * Runs on a background thread to build and send one Weibo share: it gets a thumbnail, builds a
 * multi-part message and sends it through the helper's API. The thumbnail comes from imageUrl when
 * one is given, or otherwise from the bundled logo resource. Context, API handle, install flag and
 * token all come from the WeiboShareHelper passed in. Any exception is caught and printed, so a
 * failed download or send ends the thread without reaching the caller.
 */
package com.selbero.customer.chat;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.Toast;

import com.selbero.customer.R;

import java.io.InputStream;
import java.net.URL;

class WeiboShareTask extends Thread {

    final String imageUrl;
    final String title;
    final String pageUrl;
    final String summary;
    final WeiboShareHelper shareHelper;

    WeiboShareTask(WeiboShareHelper shareHelper,
                   String imageUrl, String title,
                   String pageUrl, String summary) {
        this.shareHelper = shareHelper;
        this.imageUrl = imageUrl;
        this.title = title;
        this.pageUrl = pageUrl;
        this.summary = summary;
    }

    @Override
    public void run() {
        try {
            Bitmap thumb = null;
            // A network download and decode; this is why the work runs on its own thread rather
            // than on the caller's.
            if (!TextUtils.isEmpty(imageUrl)) {
                Bitmap bitmap;
                InputStream in = new URL(imageUrl).openStream();
                try {
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    // Closed in finally so the stream is released even when decoding throws.
                    in.close();
                }
                if (bitmap != null) {
                    // The thumbnail is always 100 by 100, with filtering; the aspect ratio is not
                    // kept.
                    thumb = Bitmap.createScaledBitmap(bitmap, 100, 100,
                            true);
                    // createScaledBitmap can return the same object when no scaling is needed;
                    // recycling it then would destroy the thumbnail about to be shared.
                    if (thumb != bitmap) {
                        bitmap.recycle();
                    }
                }
            } else {
                // Used only when no image URL is given; a failed download does not fall back to
                // the logo.
                thumb = BitmapFactory.decodeResource(shareHelper.context.getResources(),
                        R.drawable.main_logo);
            }
            // Reached when either branch decodes nothing.
            if (thumb == null) {
                Toast.makeText(shareHelper.context, "分享失败", Toast.LENGTH_SHORT).show();
                return;
            }
            com.sina.weibo.sdk.api.WeiboMultiMessage weiboMessage = new com.sina.weibo.sdk.api.WeiboMultiMessage();
            // The same thumbnail is used both for the webpage object and for the separate image
            // object.
            weiboMessage.mediaObject = WeiboShareHelper.buildWebpageObject(title, thumb, pageUrl, summary,
                    "分享口袋律师，把律师装进老百姓的口袋");
            weiboMessage.textObject = WeiboShareHelper.buildTextObject(summary);
            weiboMessage.imageObject = WeiboShareHelper.buildImageObject(thumb);

            // 2. 初始化从第三方到微博的消息请求
            com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest request = new com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest();
            // The current time in milliseconds serves as a transaction id for the request.
            request.transaction = String.valueOf(System.currentTimeMillis());
            request.multiMessage = weiboMessage;

            if (!shareHelper.weiboInstalled) {
                com.sina.weibo.sdk.auth.AuthInfo authInfo = new com.sina.weibo.sdk.auth.AuthInfo(
                        shareHelper.context, "YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html",
                        "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
                // loadToken returns null only for a null context; otherwise sToken may be an empty
                // string when no token has been saved.
                com.sina.weibo.sdk.auth.Oauth2AccessToken token = WeiboShareHelper.loadToken(shareHelper.context);
                String sToken = "";
                if (token != null) {
                    sToken = token.getToken();
                }
                // The cast requires the helper's context to be an Activity, otherwise a
                // ClassCastException is caught below. The listener passed here saves a newly
                // authorized token through saveToken.
                shareHelper.weiboShareApi.sendRequest((Activity) shareHelper.context, request,
                        authInfo, sToken, shareHelper.new ShareAuthListener());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
