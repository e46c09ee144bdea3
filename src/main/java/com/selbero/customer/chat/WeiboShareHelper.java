/*
 * Sets up the Sina Weibo share API, keeps the Weibo OAuth token in SharedPreferences and builds
 * the message objects for a share. One lazily created instance holds the Context, the API handle
 * and whether the Weibo app is installed. createApi or initApi must run before shareToWeibo, which
 * starts a WeiboShareTask thread that reads these fields. After authorization, ShareAuthListener
 * stores a valid token through saveToken, and the task reads it back with loadToken.
 */
package com.selbero.customer.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;

public class WeiboShareHelper {

    /**
     * Replaced by each call to createApi, initApi or shareToWeibo; the share thread and the auth
     * listener use whichever value was set last.
     */
    Context context;

    /**
     * Null until createApi or initApi runs; shareToWeibo dereferences it directly, so calling it
     * first throws NullPointerException.
     */
    com.sina.weibo.sdk.api.share.IWeiboShareAPI weiboShareApi;

    /**
     * Set by shareToWeibo just before the task starts, so the task sees the state at the time of
     * the share.
     */
    boolean weiboInstalled = false;

    private static WeiboShareHelper instance;

    class ShareAuthListener implements com.sina.weibo.sdk.auth.WeiboAuthListener {

        @Override
        public void onCancel() {
        }

        @Override
        public void onComplete(Bundle values) {
            // Builds the token from the values in the bundle the SDK returns after authorization.
            com.sina.weibo.sdk.auth.Oauth2AccessToken newToken = com.sina.weibo.sdk.auth.Oauth2AccessToken.parseAccessToken(values);
            // The token is saved only when its isSessionValid() check passes; otherwise the bundle is dropped.
            if (newToken.isSessionValid()) {
                saveToken(context, newToken);
            }
            values.getString("code");
        }

        @Override
        public void onWeiboException(com.sina.weibo.sdk.exception.WeiboException e) {
        }

    }

    /**
     * Created on first use and kept afterwards; there is no synchronization, so it is meant to be
     * called from a single thread.
     */
    public static WeiboShareHelper getInstance() {
        if (instance == null) {
            instance = new WeiboShareHelper();
        }
        return instance;
    }

    /**
     * 保存 Token 对象到 SharedPreferences。
     *
     * @param context 应用程序上下文环境
     * @param token Token 信息对象
     * @see #loadToken
     */
    public static void saveToken(Context context, com.sina.weibo.sdk.auth.Oauth2AccessToken token) {
        if (context == null || token == null) {
            return;
        }

        // saveToken and loadToken must use the same preference file and keys; changing one breaks
        // the other.
        SharedPreferences pref = context.getSharedPreferences("com_weibo_sdk_android", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("wb_uid", token.getUid());
        editor.putString("wb_access_token", token.getToken());
        editor.putLong("wb_expires_in", token.getExpiresTime());
        editor.apply();
    }

    /**
     * 读取 Token 信息。
     *
     * @param context 应用程序上下文环境
     * @return 返回 Token 对象
     * @see #saveToken
     */
    public static com.sina.weibo.sdk.auth.Oauth2AccessToken loadToken(Context context) {

        if (context == null) {
            return null;
        }

        // Never returns null for a non-null context: with nothing saved, the token has an empty
        // uid and token and an expiry of 0.
        com.sina.weibo.sdk.auth.Oauth2AccessToken token = new com.sina.weibo.sdk.auth.Oauth2AccessToken();
        SharedPreferences pref = context.getSharedPreferences("com_weibo_sdk_android", Context.MODE_PRIVATE);
        token.setUid(pref.getString("wb_uid", ""));
        token.setToken(pref.getString("wb_access_token", ""));
        token.setExpiresTime(pref.getLong("wb_expires_in", 0L));
        return token;
    }

    /**
     * 根据网页信息创建多媒体（网页）消息对象。
     *
     * @return 多媒体（网页）消息对象。
     */
    static WebpageObject buildWebpageObject(String title,
                                            Bitmap bmp, String url, String content, String desc) {
        WebpageObject mediaObject = new WebpageObject();
        // A fresh GUID per call gives each shared webpage object its own identifier.
        mediaObject.identify = com.sina.weibo.sdk.utils.Utility.generateGUID();
        mediaObject.title = url;
        mediaObject.description = content;
        mediaObject.setThumbImage(bmp);
        mediaObject.actionUrl = title;
        mediaObject.defaultText = desc;
        return mediaObject;
    }

    /**
     * 创建文本消息对象。
     *
     * @return 文本消息对象。
     */
    static TextObject buildTextObject(String text) {
        TextObject textObject = new TextObject();
        textObject.text = text;
        return textObject;
    }

    static ImageObject buildImageObject(Bitmap bmp) {
        ImageObject imageObject = new ImageObject();
        imageObject.setImageObject(bmp);
        return imageObject;
    }

    /**
     * Only creates the handle; unlike initApi it does not call registerApp.
     */
    public com.sina.weibo.sdk.api.share.IWeiboShareAPI createApi(Context context) {
        this.context = context;
        // 创建微博 SDK 接口实例
        weiboShareApi = com.sina.weibo.sdk.api.share.WeiboShareSDK.createWeiboAPI(context, "YOUR_WEIBO_APP_KEY");
        return weiboShareApi;
    }

    public void shareToWeibo(final Context context, final String title,
                             final String url, final String summary,
                             final String logoUrl) {

        this.context = context;

        // Read on the calling thread so that the task only reads a stored flag.
        weiboInstalled = weiboShareApi.isWeiboAppInstalled();
        new WeiboShareTask(this, logoUrl, title, url, summary).start();
    }

    /**
     * Same as createApi, plus the registerApp() call on the new handle.
     */
    public com.sina.weibo.sdk.api.share.IWeiboShareAPI initApi(Context context) {
        this.context = context;
        weiboShareApi = com.sina.weibo.sdk.api.share.WeiboShareSDK.createWeiboAPI(context, "YOUR_WEIBO_APP_KEY");
        weiboShareApi.registerApp();
        return weiboShareApi;
    }
}
