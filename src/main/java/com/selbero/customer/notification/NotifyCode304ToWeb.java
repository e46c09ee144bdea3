/*
 * Builds a tap Intent that carries the url under "webUrl". It targets ArticleDetailActivity when
 * the app is running and WelcomeActivity when it is not.
 */
package com.selbero.customer.notification;

import android.content.Context;
import android.content.Intent;

import com.selbero.customer.utils.AppDeviceUtil;
import com.selbero.customer.views.activity.ArticleDetailActivity;
import com.selbero.customer.views.activity.WelcomeActivity;

import java.io.Serializable;

public class NotifyCode304ToWeb extends AbsBaseNotificationAction implements Serializable {

    @Override
    public Intent createIntent(Context context) {

        Intent intent = new Intent();
        intent.setClass(context, ArticleDetailActivity.class);
        intent.putExtra("webUrl", getUrl());
        // When the app is not running, WelcomeActivity receives the webUrl extra instead of the
        // article screen.
        if (AppDeviceUtil.isAppRunning(context)) {
            intent.setClass(context, ArticleDetailActivity.class);
        } else {
            intent.setClass(context, WelcomeActivity.class);
        }

        return intent;
    }
}
