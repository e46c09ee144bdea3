package com.selbero.customer.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;

/**
 * Holds one shared Weibo API handle and the context it was last given. createApi or initApi must
 * run before shareToWeibo, because shareToWeibo dereferences weiboShareApi.
 */
public class WeiboShareHelper {

    Context context;

    com.sina.weibo.sdk.api.share.f_2 weiboShareApi;

    boolean weiboInstalled = false;

    private static WeiboShareHelper instance;

    /**
     * Auth callback passed along with the share request. Only the Bundle overload does any work;
     * the other two ignore their events.
     */
    class ShareAuthListener implements com.sina.weibo.sdk.a.c_2 {

        @Override
        public void a() {
        }

        @Override
        public void a(Bundle values) {
            com.sina.weibo.sdk.a.b_2 newToken = com.sina.weibo.sdk.a.b_2.a(values);
            // The token is saved only when its a() check passes; otherwise the bundle is dropped.
            if (newToken.a()) {
                saveToken(context, newToken);
            }
            values.getString("code");
        }

        @Override
        public void a(com.sina.weibo.sdk.c.b_2 e) {
        }

    }

    /**
     * Creates the single instance lazily on the first call.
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
    public static void saveToken(Context context, com.sina.weibo.sdk.a.b_2 token) {
        // A null context or null token makes this a no-op, so any token saved earlier stays in
        // place.
        if (context == null || token == null) {
            return;
        }

        // The file name and keys must match loadToken exactly, or the saved values are never read
        // back.
        SharedPreferences pref = context.getSharedPreferences("com_weibo_sdk_android", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("wb_uid", token.b());
        editor.putString("wb_access_token", token.c());
        editor.putLong("wb_expires_in", token.d());
        editor.apply();
    }

    /**
     * 读取 Token 信息。
     *
     * @param context 应用程序上下文环境
     * @return 返回 Token 对象
     * @see #saveToken
     */
    public static com.sina.weibo.sdk.a.b_2 loadToken(Context context) {

        // With a non-null context a token object is always returned. Missing entries read as empty
        // strings and 0L, so a token that was never saved still comes back as an object, not null.
        if (context == null) {
            return null;
        }

        com.sina.weibo.sdk.a.b_2 token = new com.sina.weibo.sdk.a.b_2();
        SharedPreferences pref = context.getSharedPreferences("com_weibo_sdk_android", Context.MODE_PRIVATE);
        token.a(pref.getString("wb_uid", ""));
        token.b(pref.getString("wb_access_token", ""));
        token.a(pref.getLong("wb_expires_in", 0L));
        return token;
    }

    /**
     * 根据网页信息创建多媒体（网页）消息对象。
     *
     * @return 多媒体（网页）消息对象。
     */
    static WebpageObject buildWebpageObject(String title,
                                            Bitmap bmp, String url, String content, String desc) {
        // WeiboShareTask passes the share summary as content and a fixed slogan as desc.
        WebpageObject mediaObject = new WebpageObject();
        mediaObject.c = com.sina.weibo.sdk.d.k.a();
        mediaObject.d = url;
        mediaObject.e = content;
        mediaObject.a(bmp);
        mediaObject.a = title;
        mediaObject.g = desc;
        return mediaObject;
    }

    /**
     * 创建文本消息对象。
     *
     * @return 文本消息对象。
     */
    static TextObject buildTextObject(String text) {
        TextObject textObject = new TextObject();
        textObject.g = text;
        return textObject;
    }

    static ImageObject buildImageObject(Bitmap bmp) {
        ImageObject imageObject = new ImageObject();
        imageObject.b(bmp);
        return imageObject;
    }

    public com.sina.weibo.sdk.api.share.f_2 createApi(Context context) {
        this.context = context;
        // 创建微博 SDK 接口实例
        weiboShareApi = com.sina.weibo.sdk.api.share.o.a(context, "YOUR_WEIBO_APP_KEY");
        return weiboShareApi;
    }

    public void shareToWeibo(final Context context, final String title,
                             final String url, final String summary,
                             final String logoUrl) {

        this.context = context;

        // Read here, before the task starts, so the background thread sees a value that is already
        // set.
        weiboInstalled = weiboShareApi.a();
        new WeiboShareTask(this, logoUrl, title, url, summary).start();
    }

    /**
     * Same as createApi, plus the b() call on the new handle.
     */
    public com.sina.weibo.sdk.api.share.f_2 initApi(Context context) {
        this.context = context;
        weiboShareApi = com.sina.weibo.sdk.api.share.o.a(context, "YOUR_WEIBO_APP_KEY");
        weiboShareApi.b();
        return weiboShareApi;
    }
}
