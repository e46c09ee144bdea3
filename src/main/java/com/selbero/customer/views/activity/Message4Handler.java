/*
 * Bridge handler that ignores its payload and posts empty message 4 to the hosting activity's
 * handler. This is the same code ApiResponseListener posts when a request fails.
 */
package com.selbero.customer.views.activity;

import com.selbero.customer.views.WVJBWebViewClient;

class Message4Handler implements WVJBWebViewClient.BridgeHandler {
    private final ArticleDetailActivity.BridgeClient holder;
    private final ArticleDetailActivity activity;

    Message4Handler(ArticleDetailActivity.BridgeClient holder, ArticleDetailActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void handle(Object data, WVJBWebViewClient.BridgeResponseCallback rcb) {
        holder.activity.handler.sendEmptyMessage(4);
    }
}
