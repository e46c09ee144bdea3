package com.selbero.customer.views.activity;

import com.selbero.customer.entity.H5Meta;
import com.selbero.customer.views.WVJBWebViewClient;

import org.json.JSONObject;

class MetaHandler implements WVJBWebViewClient.BridgeHandler {
    private final ArticleDetailActivity.BridgeClient holder;
    private final ArticleDetailActivity activity;

    MetaHandler(ArticleDetailActivity.BridgeClient holder, ArticleDetailActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    /**
     * Replaces the activity's article (the page meta) with the parsed object and then posts message 1.
     */
    @Override
    public void handle(Object data, WVJBWebViewClient.BridgeResponseCallback rcb) {
        // On malformed JSON only the stack trace is printed. The old article stays and no message is
        // sent.
        try {
            JSONObject json = new JSONObject(data.toString());
            holder.activity.article = new H5Meta(json);
            holder.activity.handler.sendEmptyMessage(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
