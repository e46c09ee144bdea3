/*
 * Bridge handler for a page reporting that the login is invalid. It logs the session out, records
 * an analytics event and opens LoginActivity for result with request code 1001, so the hosting
 * activity's result handling can react when login finishes.
 */
package com.selbero.customer.views.activity;

import android.content.Intent;

import com.selbero.customer.views.WVJBWebViewClient;
import com.selbero.customer.views.activity.personalcenter.LoginActivity;

class LoginExpiredHandler implements WVJBWebViewClient.BridgeHandler {
    private final ArticleDetailActivity.BridgeClient holder;
    private final ArticleDetailActivity activity;

    LoginExpiredHandler(ArticleDetailActivity.BridgeClient holder, ArticleDetailActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void handle(Object data, WVJBWebViewClient.BridgeResponseCallback rcb) {
        holder.activity.sessionManager.logout2();
        com.umeng.analytics.MobclickAgent.onEvent(holder.activity, "webView中登入无效");
        Intent intent = new Intent(holder.activity, LoginActivity.class);
        // setFlags replaces any earlier flags on the intent, and SINGLE_TOP reuses a LoginActivity
        // already on top instead of stacking another.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        holder.activity.startActivityForResult(intent, 1001);
    }
}
