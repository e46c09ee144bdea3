/*
 * Handles the answer to an appended evaluation, which TagsPresenter sends for product type 2. The
 * loading dialog is hidden before either outcome.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiResponse;

import com.android.volley.Response;

class TagSelectCallback implements Response.Listener<ApiResponse> {
    /**
     * Product type from submitEvaluation, passed back unchanged to onEvaluated.
     */
    final int productType;
    final TagsPresenter presenter;

    TagSelectCallback(TagsPresenter tagsPresenter, int productType) {
        this.presenter = tagsPresenter;
        this.productType = productType;
    }

    @Override
    public void onResponse(ApiResponse response) {
        this.presenter.view.hideLoading();
        // Only status 1 reports the evaluation done. Any other status shows the server message.
        if (response.status.code == 1) {
            this.presenter.view.onEvaluated(this.productType);
        } else {
            this.presenter.view.showToast(response.status.message);
        }
    }
}
