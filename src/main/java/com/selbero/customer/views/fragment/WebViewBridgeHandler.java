package com.selbero.customer.views.fragment;

import com.selbero.customer.views.WVJBWebViewClient;

/**
 * Bridge handler bound to a single CircleFragment instance.
 */
class WebViewBridgeHandler implements WVJBWebViewClient.c_2 {
    final CircleFragment fragment;

    WebViewBridgeHandler(CircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object msg, WVJBWebViewClient.e_2 callback) {
    }
}
