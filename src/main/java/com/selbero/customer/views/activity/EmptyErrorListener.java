/*
 * Volley error listener that ignores every failure, so a request using it fails without any
 * message to the user.
 */
package com.selbero.customer.views.activity;

class EmptyErrorListener implements com.android.volley.Response.ErrorListener {
    private final ArticleDetailActivity activity;

    EmptyErrorListener(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {

    }
}
