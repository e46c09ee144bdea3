/*
 * Shows the order status from a status-1 reply on OrderPayPresenter2's pay view after hiding the
 * loading indicator; any other code reports a load failure.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.entity.APIOrderStatus;

class OrderStatusSuccessListener3 implements Response.Listener<ApiResponse> {
    final OrderPayPresenter2 presenter;

    OrderStatusSuccessListener3(OrderPayPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(ApiResponse apiResponse) {
        presenter.payView.hideLoading();
        if (apiResponse.status.code == 1) {
            apiResponse.parseAs(APIOrderStatus.class);
            // The parsed status is passed on without a null check, so the view decides what an
            // empty body shows.
            APIOrderStatus orderStatus = (APIOrderStatus) apiResponse.data;
            presenter.payView.showOrderStatus(orderStatus);
        } else {
            presenter.payView.hideLoading();
            presenter.payView.onLoadFailed();
        }
    }
}
