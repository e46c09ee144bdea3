/*
 * Handles the reply to submitMediationOrder. A valid new order is cached, recorded as the
 * presenter's orderId and sent to payment; failures show status 101.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.chat.StringCache;
import com.selbero.customer.entity.APIOrderAndPay;

class CreateOrderCallback implements Response.Listener<ApiResponse> {
    final OrderStatusPresenter presenter;

    CreateOrderCallback(OrderStatusPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(ApiResponse responseData) {
        if (responseData.status.code == 1) {
            APIOrderAndPay orderAndPay = responseData.parseAs(APIOrderAndPay.class);
            // A code-1 reply with no order or an empty order id is treated as a failure: it shows
            // 101 with an empty message.
            if (orderAndPay == null || TextUtils.isEmpty(orderAndPay.orderId)) {
                presenter.view.showStatus(101, "");
            } else {
                // Maps the new order id to its pay id in the shared string cache.
                StringCache.getInstance().put(orderAndPay.orderId, orderAndPay.payId);
                // The id must be stored before openPayment, which reads it back from the
                // presenter. onBroadcast also needs it to match pushed updates.
                presenter.orderId = orderAndPay.orderId;

                presenter.view.showStatus(102, orderAndPay.orderId);
                // openPayment also clears waiting.
                presenter.openPayment(presenter.orderId);
            }
        } else {
            presenter.view.showStatus(101, responseData.status.message);
        }
    }
}
