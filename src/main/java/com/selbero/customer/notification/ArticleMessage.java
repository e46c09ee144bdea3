/*
 * Builds the tap intent for an article push, carrying the message's webUrl under the "webUrl"
 * extra.
 */
package com.selbero.customer.notification;

import android.content.Context;
import android.content.Intent;

import com.selbero.customer.util.AppInfoUtil;
import com.selbero.customer.views.activity.ArticleDetailActivity;
import com.selbero.customer.views.activity.WelcomeActivity;

import java.io.Serializable;

public class ArticleMessage extends PushMessage implements Serializable {

    @Override
    public Intent createIntent(Context context) {
        Intent i = new Intent();
        i.setClass(context, ArticleDetailActivity.class);
        i.putExtra("webUrl", getWebUrl());
        // setClass replaces any earlier target, so only this check decides the screen: article
        // detail when the app process is alive, otherwise welcome.
        if (AppInfoUtil.isAppAlive(context)) {
            i.setClass(context, ArticleDetailActivity.class);
        } else {
            i.setClass(context, WelcomeActivity.class);
        }
        return i;
    }

}
