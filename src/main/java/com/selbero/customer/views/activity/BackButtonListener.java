/*
 * Chooses the back action from a JavaScript answer: "true" hands the press to the page through
 * ACTION_BACK_BUTTON_CALL, otherwise the web view steps back in its history, or the page closes
 * when there is none.
 */
package com.selbero.customer.views.activity;

import com.selbero.customer.views.WVJBWebViewClient;

class BackButtonListener implements WVJBWebViewClient.JsCallback {
    private final ArticleDetailActivity activity;

    BackButtonListener(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String data) {
        if (data.equals("true"))
            activity.webViewBridge.callHandler("ACTION_BACK_BUTTON_CALL");
        else {
            if (activity.webView.canGoBack())
                activity.webView.goBack();
            else
                activity.closePage();
        }
    }
}
