/*
 * Bridge handler that maps the page's JSON payload directly onto ShareInfo with Gson, then passes
 * it to the ShareHelper singleton to share from the hosting activity.
 */
package com.selbero.customer.views.activity;

import com.selbero.customer.chat.ShareHelper;
import com.selbero.customer.entity.ShareInfo;
import com.selbero.customer.views.WVJBWebViewClient;
import com.google.gson.Gson;

class ShareHandler implements WVJBWebViewClient.BridgeHandler {
    private final ArticleDetailActivity.BridgeClient holder;
    private final ArticleDetailActivity activity;

    ShareHandler(ArticleDetailActivity.BridgeClient holder, ArticleDetailActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void handle(Object data, WVJBWebViewClient.BridgeResponseCallback rcb) {
        // A malformed payload makes Gson throw JsonSyntaxException, which is not caught in this
        // method.
        ShareInfo info = new Gson().fromJson(data.toString(), ShareInfo.class);
        ShareHelper.getInstance().share(holder.activity, info);
    }
}
