/*
 * Bridge handler that parses the page's JSON payload into an H5Meta, stores it as the fragment's
 * viewInfo and posts an empty message with what = 1 to the fragment's handler. A parse error is
 * printed and leaves viewInfo unchanged.
 */
package com.selbero.customer.views.fragment;

import com.selbero.customer.entity.H5Meta;
import com.selbero.customer.views.WVJBWebViewClient;

import org.json.JSONObject;

class H5MetaHandler implements WVJBWebViewClient.BridgeHandler {

    final CircleFragment.CircleFragmentBridge jsBridge;
    final CircleFragment fragment;

    H5MetaHandler(CircleFragment.CircleFragmentBridge circleFragmentBridge, CircleFragment circleFragment) {
        jsBridge = circleFragmentBridge;
        fragment = circleFragment;
    }

    @Override
    public void handle(Object data, WVJBWebViewClient.BridgeResponseCallback callback) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(data.toString());
            // Assigned before the message is posted, so the message handling sees the new value.
            jsBridge.fragment.viewInfo = new H5Meta(jsonObject);
            jsBridge.fragment.handler.sendEmptyMessage(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
