/*
 * Bridge handler that lets the page change the activity's url. It parses the payload into an
 * H5Meta and, when the url is non-empty, stores it on the activity and posts message 2.
 */
package com.selbero.customer.views.activity;

import android.text.TextUtils;

import com.selbero.customer.entity.H5Meta;
import com.selbero.customer.views.WVJBWebViewClient;

import org.json.JSONObject;

class UrlMetaHandler implements WVJBWebViewClient.BridgeHandler {
    private final ArticleDetailActivity.BridgeClient holder;
    private final ArticleDetailActivity activity;

    UrlMetaHandler(ArticleDetailActivity.BridgeClient holder, ArticleDetailActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void handle(Object data, WVJBWebViewClient.BridgeResponseCallback rcb) {
        try {
            JSONObject json = new JSONObject(data.toString());
            H5Meta meta = new H5Meta(json);
            // An empty or missing url keeps the current one and sends no message; for example, a
            // payload with url "" is ignored. Malformed JSON is only logged.
            if (!TextUtils.isEmpty(meta.url)) {
                holder.activity.url = meta.url;
                holder.activity.handler.sendEmptyMessage(2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
