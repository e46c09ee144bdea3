/*
 * Wraps the Tencent QQ SDK to share a link to QQ friends or QQ Zone. initTencent has to run first,
 * because it stores the application context and creates the Tencent instance that isQqInstalled
 * and both share methods call through. Both share calls report to one shared QqShareListener,
 * which uses the stored context for its toasts and broadcast.
 */
package com.selbero.customer.chat;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.selbero.customer.R;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;

/**
 * 分享到QQ空间和QQ好友的助手
 * 
 */

public class QqShareHelper {

    /**
     * Set by initTencent from getApplicationContext, then read by QqShareListener for toasts and
     * the local broadcast.
     */
    static Context appContext;

    /**
     * One listener instance is shared by both the QQ friend and QQ Zone share calls.
     */
    static IUiListener listener = new QqShareListener();

    private static Tencent tencent;

    public static Tencent initTencent(Context context) {
        appContext = context.getApplicationContext();
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", appContext);

        return tencent;
    }

    public static void shareToQq(Activity activity, String url, String shareTitle, String content,
            String logoUrl) {

        // Availability is judged by the SDK's SSO support check; when it fails, a toast is shown
        // and nothing is shared.
        if (!isQqInstalled(activity)) {
            Toast.makeText(activity, "当前没有安装QQ", Toast.LENGTH_SHORT).show();
            return;
        }

        Bundle params = new Bundle();
        params.putString("title", shareTitle);// 标题
        params.putString("imageUrl", logoUrl);// 图片地址
        params.putString("targetUrl", url);// 链接
        params.putString("summary", content);
        params.putString("appName", activity.getString(R.string.app_name));
        params.putInt("cflag", 2);
        tencent.shareToQQ(activity, params, listener);
    }

    /**
     * 判断qq是否可用
     */

    public static boolean isQqInstalled(Activity activity) {
        // Returns whatever the SDK reports about SSO login support for this activity, which serves
        // as the installed check.
        boolean sIsQQSupportShare = tencent.isSupportSSOLogin(activity);

        return sIsQQSupportShare;
    }

    static void showToast(int id) {
        Toast.makeText(appContext, id, Toast.LENGTH_SHORT).show();
    }

    /**
     * QQ空间分享
     */
    public static void shareToQzone(Activity activity, String url, String title, String summary,
            String logoUrl) {

        if (!isQqInstalled(activity)) {
            Toast.makeText(activity, "当前没有安装QQ", Toast.LENGTH_SHORT).show();
            return;
        }

        final Bundle params = new Bundle();
        params.putString("title", title);
        params.putString("targetUrl", url);
        params.putString("summary", summary);
        params.putString("appName", activity.getString(R.string.app_name));

        // QQ Zone takes the image as a list under imageUrl, unlike shareToQq, which passes a
        // single string; a null logoUrl still adds one null entry.
        ArrayList<String> imageUrls = new ArrayList<String>();
        imageUrls.add(logoUrl);
        params.putStringArrayList("imageUrl", imageUrls);

        tencent.shareToQzone(activity, params, listener);
    }
}
