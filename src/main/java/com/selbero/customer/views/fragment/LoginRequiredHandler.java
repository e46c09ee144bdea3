/*
 * Runs when the page reports an invalid login. It clears the local session through logout2,
 * records a Umeng analytics event and opens LoginActivity for a result with request code 1001, so
 * the outcome returns to the fragment's onActivityResult. The payload is ignored.
 */
package com.selbero.customer.views.fragment;

import android.content.Intent;

import com.selbero.customer.views.WVJBWebViewClient;
import com.selbero.customer.views.activity.personalcenter.LoginActivity;

class LoginRequiredHandler implements WVJBWebViewClient.BridgeHandler {

    final CircleFragment.CircleFragmentBridge jsBridge;
    final CircleFragment fragment;

    LoginRequiredHandler(CircleFragment.CircleFragmentBridge circleFragmentBridge, CircleFragment circleFragment) {
        jsBridge = circleFragmentBridge;
        fragment = circleFragment;
    }

    @Override
    public void handle(Object data, WVJBWebViewClient.BridgeResponseCallback callback) {
        jsBridge.fragment.loginHelper.logout2();
        com.umeng.analytics.MobclickAgent.onEvent(jsBridge.fragment.getHostContext(), "webView中登入无效");
        Intent intent = new Intent(jsBridge.fragment.getHostContext(), LoginActivity.class);
        // With SINGLE_TOP, a LoginActivity already on top is reused instead of a second one being
        // stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        jsBridge.fragment.startActivityForResult(intent, 1001);
    }
}
