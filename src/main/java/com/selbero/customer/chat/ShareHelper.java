/*
 * Dispatches a share to one of five targets chosen by the type string of a ShareInfo, after
 * checking that it carries a URL. The single lazily created instance keeps the last ShareInfo
 * passed to share, readable through getShareInfo. Each branch sets up its platform helper right
 * before sharing, as WeChatShare requires registerWeChat before shareToWeChat.
 */
package com.selbero.customer.chat;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.selbero.customer.entity.ShareInfo;

public class ShareHelper {
    private ShareInfo shareInfo;

    private static ShareHelper instance;

    private ShareHelper() {
        // Starts with an empty ShareInfo, so getShareInfo returns non-null before the first share
        // call.
        shareInfo = new ShareInfo();
    }

    public static ShareHelper getInstance() {
        // The second null test inside the lock stops two threads that both passed the first test
        // from creating two instances.
        if (instance == null) {
            synchronized (ShareHelper.class) {
                if (instance == null) {
                    instance = new ShareHelper();
                }
            }
        }
        return instance;
    }

    private void setShareInfo(ShareInfo info){this.shareInfo = info;}

    public void share(Activity activity,ShareInfo info){
        // Stored before validation, so a null or URL-less info still replaces the previous one.
        setShareInfo(info);
        if(info==null||TextUtils.isEmpty(info.url)){
            Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // Types "1" and "2" both go to WeChat and differ only in the scene argument, 0 or 1; "3"
        // goes to Weibo, "4" to QQ and "5" to Qzone.
        if("1".equals(info.type)){
            WeChatShare.registerWeChat(activity);
            // title标题 ,description内容
            WeChatShare.shareToWeChat(activity, info.url, info.title, info.content,info.icon, 0);
        }else if("2".equals(info.type)){
            WeChatShare.registerWeChat(activity);
            WeChatShare.shareToWeChat(activity, info.url, info.title, info.content,info.icon, 1);
        }else if("3".equals(info.type)){
            WeiboShareHelper.getInstance().initApi(activity);
            WeiboShareHelper.getInstance().shareToWeibo(activity, info.url, info.title, info.content,info.icon);
        }else if("4".equals(info.type)){
            QqShareHelper.initTencent(activity);
            QqShareHelper.shareToQq(activity, info.url, info.title, info.content,info.icon);
        }else if("5".equals(info.type)){
            QqShareHelper.initTencent(activity);
            QqShareHelper.shareToQzone(activity, info.url, info.title, info.content,info.icon);
        }else{
            Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
        }
    }


    public ShareInfo getShareInfo(){
        return shareInfo;
    }
}
