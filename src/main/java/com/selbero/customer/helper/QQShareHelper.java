/*
 * Shares links to QQ friends or to Qzone through one static Tencent instance, with a shared
 * listener that reports each outcome as a toast. initTencent must be called before either share
 * method or isQQSupported, because they use the static instance it creates. Both share methods
 * first check QQ support, then build a Bundle of title, link, summary, image and app name and hand
 * it to the SDK. A completed share also sends a local broadcast.
 */
package com.selbero.customer.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.Toast;

import com.selbero.customer.R;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

public class QQShareHelper
{
    private static Tencent tencent;
    static Context context;

    public static Tencent initTencent(Context context)
    {
        // The application context is stored instead of the given one, so the static field never
        // keeps an activity alive; the listener's toasts and broadcast use it.
        QQShareHelper.context = context.getApplicationContext();
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", QQShareHelper.context);
        return tencent;
    }

    /**
     * One listener serves both share methods, so its toasts and broadcast cannot tell a QQ share
     * from a Qzone share.
     */
    static IUiListener listener = new IUiListener()
    {
        @Override
        public void onCancel()
        {
            showToast(R.string.share_canceled);
        }

        @Override
        public void onComplete(Object response)
        {
            //广播告诉分享完成
            Intent intent = new Intent("com.selbero.customer.share_qq");
            //发送广播
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            showToast(R.string.share_success);
        }

        @Override
        public void onError(UiError uiError)
        {
            showToast(R.string.share_failed);
        }
    };

    /**
     * 分享到qq好友
     *
     * @param activity 分享所用的Activity
     * @param targetUrl 分享所需要跳转到的URL网址
     * @param title 标题
     * @param description 简短的描述
     * @param imageUrl 存有缩略图的URL链接
     */
    public static void shareToQQ(final Activity activity, String targetUrl, String title, String description, String imageUrl)
    {
        // If QQ is missing, the user sees a toast and the SDK is never called, so the listener
        // does not fire.
        if(!isQQSupported(activity))
        {
            Toast.makeText(activity, "当前没有安装QQ", Toast.LENGTH_SHORT).show();
            return;
        }
        Bundle params = new Bundle();

        params.putString("title", title);
        params.putString("imageUrl", imageUrl);
        params.putString("targetUrl", targetUrl);
        params.putString("summary", description);
        params.putString("appName", activity.getString(R.string.app_name));
        params.putInt("cflag", 2);
        tencent.shareToQQ(activity, params, listener);
    }

    /**
     * 判断qq是否可用
     */
    public static boolean isQQSupported(Activity activity)
    {
        // Support is judged by the SDK's SSO login check for the given activity.
        return tencent.isSupportSSOLogin(activity);
    }

    static void showToast(int msgId)
    {
        Toast.makeText(context, msgId, Toast.LENGTH_SHORT).show();
    }

    /**
     * 分享到qq空间
     *
     * @param activity 分享所用的Activity
     * @param targetUrl 分享所需要跳转到的URL网址
     * @param title 标题
     * @param summary 简短的描述
     * @param imageUrl 存有缩略图的URL链接
     */
    public static void shareToQzone(final Activity activity, String targetUrl, String title, String summary, String imageUrl)
    {
        if(!isQQSupported(activity))
        {
            Toast.makeText(activity, "当前没有安装QQ", Toast.LENGTH_SHORT).show();
            return;
        }
        Bundle params = new Bundle();
        params.putString("title", title);
        params.putString("targetUrl", targetUrl);
        params.putString("summary", summary);
        params.putString("appName", activity.getString(R.string.app_name));

        // Qzone takes the image as a list under imageUrl, here holding the single given URL,
        // whereas shareToQQ passes it as a plain string.
        ArrayList<String> imageUrls = new ArrayList<>();
        imageUrls.add(imageUrl);
        params.putStringArrayList("imageUrl", imageUrls);

        tencent.shareToQzone(activity, params, listener);
    }
}
