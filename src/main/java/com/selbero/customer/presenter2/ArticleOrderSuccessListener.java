package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;

class ArticleOrderSuccessListener implements Response.Listener<ApiResponse> {
    final OrderPresenter presenter;

    ArticleOrderSuccessListener(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The reply is ignored, so nothing on the view changes after the article order post.
     */
    @Override
    public void onResponse(ApiResponse response) {
    }
}
