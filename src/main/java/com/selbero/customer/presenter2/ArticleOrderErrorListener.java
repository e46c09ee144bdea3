package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ArticleOrderErrorListener implements Response.ErrorListener {
    final OrderPresenter presenter;

    ArticleOrderErrorListener(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Failures are ignored, so the view is never told that the article order post failed.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
