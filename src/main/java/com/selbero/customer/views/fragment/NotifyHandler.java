/*
 * Bridge handler that ignores the payload and only posts an empty message with what = 4 to the
 * fragment's handler, so the fragment responds later on that handler's thread.
 */
package com.selbero.customer.views.fragment;

import com.selbero.customer.views.WVJBWebViewClient;

class NotifyHandler implements WVJBWebViewClient.BridgeHandler {

    final CircleFragment.CircleFragmentBridge jsBridge;
    final CircleFragment fragment;

    NotifyHandler(CircleFragment.CircleFragmentBridge circleFragmentBridge, CircleFragment circleFragment) {
        jsBridge = circleFragmentBridge;
        fragment = circleFragment;
    }

    @Override
    public void handle(Object data, WVJBWebViewClient.BridgeResponseCallback callback) {
        jsBridge.fragment.handler.sendEmptyMessage(4);
    }
}
