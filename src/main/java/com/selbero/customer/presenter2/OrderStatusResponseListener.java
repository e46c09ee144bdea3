/*
 * Shows a service order's status on OrderPayPresenter's view when the reply's status code is 1.
 * Failure codes lead either to an authorization prompt or to the load-error state.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.entity.nservice.FB_OrderStatus;

class OrderStatusResponseListener implements Response.Listener<ApiResponse> {
    final OrderPayPresenter presenter;

    OrderStatusResponseListener(OrderPayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(ApiResponse response) {
        presenter.view.hideLoading();
        if (response.status.code == 1) {

            response.parseAs(FB_OrderStatus.class);
            FB_OrderStatus data = (FB_OrderStatus) response.data;
            presenter.view.showOrderStatus(data);
        } else {
            // Code 5021 always asks the view for authorization, whatever the message. Other
            // failures show the error state only when a message is present. For example, code 2
            // with an empty message just leaves the loader hidden.
            if (response.status.code == 5021) {
                presenter.view.showAuthRequired();
            } else if (!TextUtils.isEmpty(response.status.message)) {
                presenter.view.hideLoading();
                presenter.view.showLoadError();
            }
        }

    }
}
