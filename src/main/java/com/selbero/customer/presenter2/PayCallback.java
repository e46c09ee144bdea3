/*
 * Shows the pending payment returned for loadPendingPayment, or the server's message when the
 * reply code is not 1. Loading always ends first.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.entity.APIOrderAndPay;

class PayCallback implements Response.Listener<ApiResponse> {
    final OrderStatusPresenter presenter;

    PayCallback(OrderStatusPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(ApiResponse responseData) {
        presenter.view.hideLoading();

        // The body is parsed before the code is checked, so parsing also runs on failed replies.
        APIOrderAndPay payment = responseData.parseAs(APIOrderAndPay.class);
        if (responseData.status.code == 1)
            presenter.view.showPay(payment);
        else
            presenter.view.showError(responseData.status.message);
    }
}
