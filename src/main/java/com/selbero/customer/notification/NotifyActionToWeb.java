/*
 * Builds an Intent for ArticleDetailActivity and passes the inherited getWebUrl() value as the
 * webUrl extra; the message is not read.
 */
package com.selbero.customer.notification;

import android.content.Context;
import android.content.Intent;

import com.selbero.customer.views.activity.ArticleDetailActivity;

import java.io.Serializable;

/**
 * 跳转到网页页面
 */
public class NotifyActionToWeb extends AbsBaseNotificationAction implements Serializable {

    @Override
    public Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ArticleDetailActivity.class);
        intent.putExtra("webUrl", getWebUrl());
        return intent;
    }
}
