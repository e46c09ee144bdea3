/*
 * Runs on its own thread to build and send a WeChat web-page message: it downloads the icon at
 * url, scales it to a 100 by 100 thumbnail, falls back to the app logo when no icon is decoded,
 * and sends the request through the static WeChatShare.api. The field url is the icon address,
 * while link is the shared page.
 */
package com.selbero.customer.chat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.Toast;

import com.selbero.customer.R;
import com.selbero.customer.util.BitmapUtil;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;

import java.io.InputStream;
import java.net.URL;

final class WeChatShareTask extends Thread {
    final String url;
    final Context context;
    final String link;
    final String title;
    final String content;
    final int scene;

    WeChatShareTask(String url, Context context, String link, String title, String content, int scene) {
        this.url = url;
        this.context = context;
        this.link = link;
        this.title = title;
        this.content = content;
        this.scene = scene;
    }

    @Override
    public void run() {
        try {
            Bitmap thumbBmp = null;
            // An empty icon URL skips the download and leads to the logo thumbnail below.
            if (!TextUtils.isEmpty(url)) {
                Bitmap iconBitmap;
                InputStream in = new URL(url).openStream();
                try {
                    iconBitmap = BitmapFactory.decodeStream(in);
                } finally {
                    // The stream is closed even if decoding throws.
                    in.close();
                }
                if (iconBitmap != null) {
                    thumbBmp = Bitmap.createScaledBitmap(iconBitmap, 100, 100, true);
                    // createScaledBitmap can return the source itself when it already has the
                    // target size, so the original is recycled only when a new bitmap was made.
                    if (thumbBmp != iconBitmap) {
                        iconBitmap.recycle();
                    }
                    if (thumbBmp == null) {
                        Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = link;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            msg.description = this.content;
            // Null here when the icon URL was empty or the stream did not decode into a bitmap.
            if (thumbBmp == null) {
                thumbBmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.main_logo);
                msg.thumbData = BitmapUtil
                        .bitmapToBytes(thumbBmp, true);
            } else {
                msg.thumbData = BitmapUtil.bitmapToBytes(thumbBmp, true);
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            req.scene = scene;
            WeChatShare.api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
