/*
 * Bridge handler that maps the page's JSON payload onto ShareInfo with Gson and passes it, with
 * the fragment's activity, to the ShareHelper singleton.
 */
package com.selbero.customer.views.fragment;

import com.selbero.customer.chat.ShareHelper;
import com.selbero.customer.entity.ShareInfo;
import com.selbero.customer.views.WVJBWebViewClient;
import com.google.gson.Gson;

class ShareHandler implements WVJBWebViewClient.BridgeHandler {
    final CircleFragment.CircleFragmentBridge jsBridge;
    final CircleFragment fragment;

    ShareHandler(CircleFragment.CircleFragmentBridge circleFragmentBridge, CircleFragment circleFragment) {
        jsBridge = circleFragmentBridge;
        fragment = circleFragment;
    }

    @Override
    public void handle(Object data, WVJBWebViewClient.BridgeResponseCallback callback) {
        // Unlike the other handlers here, there is no try/catch, so malformed JSON makes Gson
        // throw out of handle.
        ShareInfo shareInfo = new Gson().fromJson(data.toString(), ShareInfo.class);
        ShareHelper.getInstance().share(jsBridge.fragment.getActivity(), shareInfo);
    }
}
