/*
 * Bridge handler for API calls started by the web page. It parses the page's payload as JSON into
 * an H5ResponseRequestAPi and passes it to ArticleDetailActivity.processApiRequest, using the
 * activity held by the BridgeClient rather than its own activity field.
 */
package com.selbero.customer.views.activity;

import android.text.TextUtils;

import com.selbero.customer.entity.H5ResponseRequestAPi;
import com.selbero.customer.views.WVJBWebViewClient;

import org.json.JSONObject;

class ApiRequestHandler implements WVJBWebViewClient.BridgeHandler {
    private final ArticleDetailActivity.BridgeClient holder;
    private final ArticleDetailActivity activity;

    ApiRequestHandler(ArticleDetailActivity.BridgeClient holder, ArticleDetailActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void handle(Object data, WVJBWebViewClient.BridgeResponseCallback rcb) {
        try {
            JSONObject json = new JSONObject(data.toString());
            H5ResponseRequestAPi request = new H5ResponseRequestAPi(json);
            // A request without an api_name is dropped silently. Malformed JSON or null data
            // throws and is only logged below, and rcb is not called in any case.
            if (!TextUtils.isEmpty(request.api_name)) {
                ArticleDetailActivity.processApiRequest(holder.activity, request);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
