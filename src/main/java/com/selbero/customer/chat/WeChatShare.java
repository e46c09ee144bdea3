/*
 * Holds one WeChat API handle in a static field set by registerWeChat, then checks the installed
 * client before starting a background task that sends a web-page share. registerWeChat must run
 * before shareToWeChat, which reads that field.
 */
package com.selbero.customer.chat;

import android.content.Context;
import android.widget.Toast;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信分享
 */
public class WeChatShare {
    public static IWXAPI api;

    public static IWXAPI registerWeChat(Context context) {
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        return api;
    }

    public static void shareToWeChat(final Context context, final String url, final String title,
                                     final String content, final String iconUrl, final int scene) {
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "当前没有安装微信", Toast.LENGTH_SHORT).show();
        } else if (scene == SendMessageToWX.Req.WXSceneTimeline && !api.isWXAppSupportAPI()) {// 朋友圈
            Toast.makeText(context, "当前微信版本过低不支持分享朋友圈", Toast.LENGTH_SHORT).show();
        } else {
            WeChatShareTask weChatShareTask = new WeChatShareTask(iconUrl, context, url, title,
                    content, scene);
            weChatShareTask.start();
        }
    }
}
