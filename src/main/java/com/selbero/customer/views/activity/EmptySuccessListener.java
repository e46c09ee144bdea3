/*
 * Volley success listener that discards every ApiResponse, so a request using it has no visible
 * effect when it succeeds.
 */
package com.selbero.customer.views.activity;

import com.selbero.customer.api.ApiResponse;

class EmptySuccessListener implements com.android.volley.Response.Listener<ApiResponse> {
    private final ArticleDetailActivity activity;

    EmptySuccessListener(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiResponse apiResponse) {

    }
}
