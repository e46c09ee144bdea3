/*
 * Handles the reply to recoverCall. It hides loading and turns the status into a boolean: code 1
 * is true and every other code is false, with no message shown.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;

class PayStatusCallback implements Response.Listener<ApiResponse> {

    final OrderStatusPollingPresenter orderStatusPollingPresenter;

    PayStatusCallback(OrderStatusPollingPresenter orderStatusPollingPresenter) {
        this.orderStatusPollingPresenter = orderStatusPollingPresenter;
    }

    @Override
    public void onResponse(ApiResponse response) {
        orderStatusPollingPresenter.view.hideLoading();
        if (response.status.code == 1) {
            orderStatusPollingPresenter.view.onRecoverCallResult(true);
        } else {
            orderStatusPollingPresenter.view.onRecoverCallResult(false);
        }
    }
}
