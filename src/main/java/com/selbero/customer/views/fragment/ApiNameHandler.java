/*
 * Bridge handler that turns the page's payload into JSON with data.toString(), wraps it in an
 * H5ResponseRequestAPi and reads its api_name. Any exception, including a malformed payload, is
 * printed and swallowed, and the callback is not invoked.
 */
package com.selbero.customer.views.fragment;

import android.text.TextUtils;

import com.selbero.customer.entity.H5ResponseRequestAPi;
import com.selbero.customer.views.WVJBWebViewClient;

import org.json.JSONObject;

class ApiNameHandler implements WVJBWebViewClient.BridgeHandler {

    final CircleFragment.CircleFragmentBridge jsBridge;
    final CircleFragment fragment;

    ApiNameHandler(CircleFragment.CircleFragmentBridge circleFragmentBridge, CircleFragment circleFragment) {
        jsBridge = circleFragmentBridge;
        fragment = circleFragment;
    }

    @Override
    public void handle(Object data, WVJBWebViewClient.BridgeResponseCallback callback) {
        JSONObject jsonObject = null;
        try {
            // data.toString() must produce the text of a JSON object; a JSON array or a plain
            // string throws JSONException here.
            jsonObject = new JSONObject(data.toString());
            H5ResponseRequestAPi responseRequestAPi = new H5ResponseRequestAPi(jsonObject);
            String apiName = responseRequestAPi.api_name;
            // The api name is parsed and checked, but no action follows
            if (!TextUtils.isEmpty(apiName)) {

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
