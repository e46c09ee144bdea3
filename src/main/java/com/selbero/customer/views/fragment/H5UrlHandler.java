/*
 * Bridge handler that reads a url from the page's JSON payload through H5Meta, stores it as the
 * fragment's articleUrl and posts an empty message with what = 2 to the fragment's handler.
 * H5OrderHandler later passes that articleUrl on to the quick-order screen.
 */
package com.selbero.customer.views.fragment;

import android.text.TextUtils;

import com.selbero.customer.entity.H5Meta;
import com.selbero.customer.views.WVJBWebViewClient;

import org.json.JSONObject;

class H5UrlHandler implements WVJBWebViewClient.BridgeHandler {

    final CircleFragment.CircleFragmentBridge jsBridge;
    final CircleFragment fragment;

    H5UrlHandler(CircleFragment.CircleFragmentBridge circleFragmentBridge, CircleFragment circleFragment) {
        jsBridge = circleFragmentBridge;
        fragment = circleFragment;
    }

    @Override
    public void handle(Object data, WVJBWebViewClient.BridgeResponseCallback callback) {

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(data.toString());
            H5Meta h5Meta = new H5Meta(jsonObject);
            // An empty or missing url leaves articleUrl as it was and posts nothing.
            if (!TextUtils.isEmpty(h5Meta.url)) {
                jsBridge.fragment.articleUrl = h5Meta.url;
                jsBridge.fragment.handler.sendEmptyMessage(2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
