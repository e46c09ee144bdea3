/*
 * Keeps one Weibo share API handle and the Context it was made with, and passes both to
 * WeiBoShareThread, which builds and sends the share. A caller first creates the API with
 * createShareApi or createShareApiAndRegister, then calls shareToWeibo. shareToWeibo records
 * shareApi.a() in ssoAvailable before starting the thread. The thread and the nested AuthListener
 * read the context, shareApi and ssoAvailable fields from this object, and saveToken and loadToken
 * keep access tokens in a private SharedPreferences file.
 */
package com.selbero.customer.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.utils.Utility;

public class WeiBoShareHelper {

	/**
	 * Null until one of the create methods runs; shareToWeibo calls it directly, so one of them
	 * must come first.
	 */
	IWeiboShareAPI shareApi;
	
	boolean ssoAvailable = false;
	
	/**
	 * Overwritten by every create and share call. The thread casts it to Activity, so the last
	 * context passed in must be an Activity for sending to work.
	 */
	Context context;
	
	private static WeiBoShareHelper instance = null;
	
	public static WeiBoShareHelper getInstance()
	{
		if(instance == null)
			instance = new WeiBoShareHelper();
		return instance;
	}
	
	/**
	 * Static builders for the parts the thread places into its WeiboMultiMessage.
	 */
	static ImageObject createImageObject(Bitmap b) {
        ImageObject ImageObject = new ImageObject();
        ImageObject.b(b);
        return ImageObject;
    }
	
	static TextObject createTextObject(String text) {
        TextObject textObject = new TextObject();
        textObject.g = text;
        return textObject;
    }
	
	static WebpageObject createWebpageObject(String url,Bitmap b,String title,String description,String putText)
	{
		WebpageObject webpage = new WebpageObject();
		webpage.c = Utility.a();
		webpage.d = title;
		webpage.e = description;
		webpage.a(b);
		webpage.a = url;
		webpage.g = putText;
		return webpage;
	}
	
	public IWeiboShareAPI createShareApi(final Context context)
	{
		this.context = context;
		shareApi = WeiboShareSDK.a(context, "YOUR_WEIBO_APP_KEY");
		return shareApi;
	}
	
	public void shareToWeibo(Context context,String wepageUrl,String title,String description,String imageUrl) {

		this.context = context;
		ssoAvailable = shareApi.a();
		(new WeiBoShareThread(this,imageUrl, wepageUrl, title, description)).start();
	}
	
	/**
	 * Same as createShareApi, plus a call to shareApi.b() before returning.
	 */
	public IWeiboShareAPI createShareApiAndRegister(final Context context) {
		this.context = context;
		shareApi = WeiboShareSDK.a(context, "YOUR_WEIBO_APP_KEY");
		shareApi.b();
		return shareApi;
	}
	
	/**
	 * An inner class, so its callbacks can reach the outer context when saving a token.
	 */
	class AuthListener implements WeiboAuthListener {

		@Override
		public void a() {
		}

		@Override
		public void a(Bundle bundle) {
			// A token built from the bundle is stored only when its a() check returns true.
			Oauth2AccessToken accessToken = Oauth2AccessToken.a(bundle);
			if (accessToken.a()) {
				saveToken(context, accessToken);
			}
			bundle.getString("code");
		}

		@Override
		public void a(WeiboException e) {
		}

	}
	
	/**
	 * Writes the three token values under fixed keys with apply(), which commits in the
	 * background. A null context or token writes nothing.
	 */
	public static void saveToken(Context context, Oauth2AccessToken token) {
        if(context == null || token == null) {
            return ;
        }
        SharedPreferences pref = context.getSharedPreferences("com_weibo_sdk_android",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("wb_uid", token.b());
        editor.putString("wb_access_token", token.c());
        editor.putLong("wb_expires_in", token.d());
        editor.apply();
    }
    /**
     * Returns null only for a null context; otherwise it always returns a token, filled with empty
     * strings and 0 when nothing was saved.
     */
    public static Oauth2AccessToken loadToken(Context context) {
        Oauth2AccessToken token = null;
        if(context != null){
            token = new Oauth2AccessToken();
            SharedPreferences pref = context.getSharedPreferences("com_weibo_sdk_android",Context.MODE_PRIVATE);
            token.a(pref.getString("wb_uid", ""));
            token.b(pref.getString("wb_access_token", ""));
            token.a(pref.getLong("wb_expires_in", 0));
        }
        return token;
    }
	
}
