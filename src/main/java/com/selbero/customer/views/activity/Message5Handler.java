/*
 * Bridge handler that ignores its payload and posts empty message 5 to the hosting activity's
 * handler, where the activity's message handling acts on it. rcb is never called.
 */
package com.selbero.customer.views.activity;

import com.selbero.customer.views.WVJBWebViewClient;

class Message5Handler implements WVJBWebViewClient.BridgeHandler {
    private final ArticleDetailActivity.BridgeClient holder;
    private final ArticleDetailActivity activity;

    Message5Handler(ArticleDetailActivity.BridgeClient holder, ArticleDetailActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void handle(Object data, WVJBWebViewClient.BridgeResponseCallback rcb) {
        holder.activity.handler.sendEmptyMessage(5);
    }
}
