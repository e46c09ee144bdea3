package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.selbero.customer.entity.APIOrderStatus;
import com.selbero.customer.api.ApiResponse;

/**
 * Handles the order-status reply. On code 1 the parsed APIOrderStatus goes to the view; any other
 * code shows the pay error instead.
 */
class OrderStatusSuccessListener2 implements Response.Listener<ApiResponse> {
    final OrderPayPresenter presenter;

    OrderStatusSuccessListener2(OrderPayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(ApiResponse response) {
        presenter.view.hideLoading();
        if (response.status.code == 1) {
            response.parseAs(APIOrderStatus.class);
            APIOrderStatus result = (APIOrderStatus) response.data;
            presenter.view.showOrderStatus(result);
        } else {
            presenter.view.hideLoading();
            presenter.view.showPayError();
        }
    }
}
