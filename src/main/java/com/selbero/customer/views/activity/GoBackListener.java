package com.selbero.customer.views.activity;

import com.selbero.customer.views.WVJBWebViewClient;

/**
 * Callback that picks between closing the page and stepping back in WebView history.
 */
class GoBackListener implements WVJBWebViewClient.JsCallback {
    private final ArticleDetailActivity activity;

    GoBackListener(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String data) {
        if (data.equals("true")) {
            // With no article meta, or on any answer other than "true", it always goes back. It closes
            // only when left_mode is "2" or "4".
            if (activity.article != null)
                if ("2".equals(activity.article.left_mode) || "4".equals(activity.article.left_mode))
                    activity.closePage();
                else
                    activity.webView.goBack();
            else
                activity.webView.goBack();
        } else {
            activity.webView.goBack();
        }
    }
}
