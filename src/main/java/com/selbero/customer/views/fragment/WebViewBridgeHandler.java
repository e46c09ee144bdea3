/*
 * Bridge handler tied to a CircleFragment. Its handle method has an empty body, so each incoming
 * message is dropped and the response callback is not called.
 */
package com.selbero.customer.views.fragment;

import com.selbero.customer.views.WVJBWebViewClient;

class WebViewBridgeHandler implements WVJBWebViewClient.BridgeHandler {
    final CircleFragment fragment;

    WebViewBridgeHandler(CircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handle(Object msg, WVJBWebViewClient.BridgeResponseCallback callback) {
    }
}
