/*
 * Handles the answer to an order evaluation, which TagsPresenter sends for every product type
 * except 2, and hides the loading dialog before either outcome.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.selbero.customer.api.ApiResponse;

import com.android.volley.Response;

class TagUpdateCallback implements Response.Listener<ApiResponse> {
    final int productType;
    final TagsPresenter presenter;

    TagUpdateCallback(TagsPresenter tagsPresenter, int productType) {
        this.presenter = tagsPresenter;
        this.productType = productType;
    }

    @Override
    public void onResponse(ApiResponse response) {
        this.presenter.view.hideLoading();
        // Status 1 and status 5013 both end in onEvaluated; any other status shows the server
        // message only when it is non-empty.
        if (response.status.code == 1 || response.status.code == 5013) {
            this.presenter.view.onEvaluated(this.productType);
        } else if (!TextUtils.isEmpty(response.status.message)) {
            this.presenter.view.showToast(response.status.message);
        }
    }
}
