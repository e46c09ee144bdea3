/*
 * Builds a Weibo multi-part share on a background thread and sends it through the owning
 * WeiBoShareHelper. It loads a 100x100 bitmap from the image URL, or the app logo when no URL is
 * given. That one bitmap is used for both the webpage part and the image part, and the description
 * becomes the text part. The ssoAvailable flag recorded by the helper decides whether the request
 * is sent alone or together with auth info, a stored token and an AuthListener.
 */
package com.selbero.customer.helper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.Toast;

import com.selbero.customer.R;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;

import java.io.InputStream;
import java.net.URL;

/****
 * 分享到微博的后台线程
 * 
 *
 */


class WeiBoShareThread extends Thread {


	final String webpageUrl,title,description,imageUrl;
	/**
	 * Source of context, shareApi and ssoAvailable; these are read when run executes, not copied
	 * at construction.
	 */
	final WeiBoShareHelper owner;

	WeiBoShareThread(WeiBoShareHelper h,String imageUrl,String webpageUrl,String title,String description) {

		owner = h;
		this.imageUrl = imageUrl;
		this.webpageUrl = webpageUrl;
		this.title = title;
		this.description = description;
	}

	@Override
	public void run() {
		try {
			Bitmap b = null;
			// Unlike the WeChat thread, a URL that decodes to nothing is not replaced by the logo:
			// b stays null and the share stops below.
			if(TextUtils.isEmpty(imageUrl)) {
				b = (BitmapFactory.decodeResource(owner.context.getResources(), R.drawable.main_logo)) ;
			} else {
				URL url = new URL(imageUrl);
				Bitmap source;
				InputStream in = url.openStream();
				try {
					source = BitmapFactory.decodeStream(in);
				} finally {
					in.close();
				}

				if(source != null)
					b = Bitmap.createScaledBitmap(source, 100, 100, true);
				// createScaledBitmap may hand back the source itself when it is already 100x100
				if(source != null && source != b)
					source.recycle();
			}
			if(b == null) {
				Toast.makeText(owner.context, "分享失败", Toast.LENGTH_SHORT).show();
				return ;
			}
			WeiboMultiMessage weiboMessage = new WeiboMultiMessage();

			weiboMessage.c = WeiBoShareHelper.createWebpageObject(webpageUrl, b, title, description, "分享口袋律师，把律师装进老百姓的口袋");

			weiboMessage.a = WeiBoShareHelper.createTextObject(description);

			weiboMessage.b = WeiBoShareHelper.createImageObject(b);

			SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();

			//用transaction唯一标识一个请求
			request.a = String.valueOf(System.currentTimeMillis());
			request.c = weiboMessage;

			if (owner.ssoAvailable) {

				// The cast requires owner.context to be an Activity; otherwise the
				// ClassCastException is caught below and the share is dropped.
				owner.shareApi.a((Activity) owner.context,request);
			} else {
				AuthInfo authInfo = new AuthInfo(owner.context, "YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html",
						"email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
				// loadToken returns null only for a null context, in which case an empty string is
				// sent as the token; otherwise the stored token, or an empty one, is sent.
				Oauth2AccessToken accessToken = WeiBoShareHelper.loadToken(owner.context);
				String token = "";
				if (accessToken != null) {
					token = accessToken.c();
				}

				owner.shareApi.a((Activity) owner.context, request, authInfo, token, owner.new AuthListener());
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
}
