/*
 * Bridge handler that accepts a call from the page and does nothing. It never invokes rcb, so the
 * page gets no response.
 */
package com.selbero.customer.views.activity;

import com.selbero.customer.views.WVJBWebViewClient;

class EmptyBridgeHandler implements WVJBWebViewClient.BridgeHandler {
    private final ArticleDetailActivity activity;

    EmptyBridgeHandler(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(Object data, WVJBWebViewClient.BridgeResponseCallback rcb) {
        // no-op
    }
}
