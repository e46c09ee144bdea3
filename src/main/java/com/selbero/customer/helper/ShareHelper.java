/*
 * Sends a link share to one of several third-party share helpers, chosen by the type code "1" to
 * "5" in ShareInfo. A single lazily created instance keeps the last ShareInfo passed in, and
 * getShareInfo returns it.
 */
package com.selbero.customer.helper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.selbero.customer.entity.ShareInfo;

/**
 * 第三方分享辅助类
 */
public class ShareHelper {

    /**
     * Created on first use by getInstance; the constructor is private.
     */
    private static ShareHelper instance = null;

    private ShareInfo shareInfo = new ShareInfo();

    private ShareHelper() {

    }

    /**
     * Double-checked creation: the lock is taken only while no instance exists yet.
     */
    public static ShareHelper getInstance() {
        if (instance == null) {
            synchronized (ShareHelper.class) {
                if (instance == null)
                    instance = new ShareHelper();
            }
        }
        return instance;
    }

    private void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void share(Activity ctx, ShareInfo shareInfo) {

        // Stored before the checks, so getShareInfo returns the last argument even when it was
        // null or the share failed.
        setShareInfo(shareInfo);

        // A null ShareInfo or empty url shows a failure toast, as does any unknown type below.
        if (shareInfo == null || TextUtils.isEmpty(shareInfo.url)) {
            Toast.makeText(ctx, "分享失败", Toast.LENGTH_SHORT).show();

        } else if ("1".equals(shareInfo.type)) {
            // 微信
            WXShareHelper.createApi(ctx);
            // Types "1" and "2" go to the same call and differ only in the final argument, 0 or 1.
            WXShareHelper.shareWebpage(ctx, shareInfo.url, shareInfo.title, shareInfo.content, shareInfo.icon, 0);
        } else if ("2".equals(shareInfo.type)) {
            // 微信
            WXShareHelper.createApi(ctx);
            WXShareHelper.shareWebpage(ctx, shareInfo.url, shareInfo.title, shareInfo.content, shareInfo.icon, 1);
        } else if ("3".equals(shareInfo.type)) {
            // 微博
            WeiBoShareHelper.getInstance().createShareApiAndRegister(ctx);
            WeiBoShareHelper.getInstance().shareToWeibo(ctx, shareInfo.url, shareInfo.title, shareInfo.content, shareInfo.icon);
        } else if ("4".equals(shareInfo.type)) {
            // QQ
            QQShareHelper.initTencent((Context) ctx);
            QQShareHelper.shareToQQ(ctx, shareInfo.url, shareInfo.title, shareInfo.content, shareInfo.icon);
        } else if ("5".equals(shareInfo.type)) {
            // QQ空间
            QQShareHelper.initTencent((Context) ctx);
            QQShareHelper.shareToQzone(ctx, shareInfo.url, shareInfo.title, shareInfo.content, shareInfo.icon);
        } else {
            Toast.makeText(ctx, "分享失败", Toast.LENGTH_SHORT).show();
        }
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }
}
