/*
 * Handles the server reply to the confirm-service-complete request that
 * OrderStatusPresenter4.confirmService sends. Code 1 shows a toast and reloads the schedule for
 * the same order, code 5021 calls onTokenInvalid, and any other code shows the server message if
 * there is one.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;

class ConfirmServiceCallback implements Response.Listener<ApiResponse> {

    final OrderStatusPresenter4 orderStatusPresenter2;
    /**
     * Kept so that a successful confirmation can reload the schedule for this order.
     */
    final String orderId;

    ConfirmServiceCallback(OrderStatusPresenter4 orderStatusPresenter2, String orderId) {
        this.orderStatusPresenter2 = orderStatusPresenter2;
        this.orderId = orderId;
    }

    @Override
    public void onResponse(ApiResponse response) {
        orderStatusPresenter2.view.hideLoading();
        if (response.status.code == 1) {
            orderStatusPresenter2.view.showToast("确认服务完成");
            orderStatusPresenter2.loadSchedule(orderId);
        }  else if (response.status.code == 5021) {
            orderStatusPresenter2.view.onTokenInvalid();
        } else {
            if (!TextUtils.isEmpty(response.status.message)) {
                orderStatusPresenter2.view.showToast(response.status.message);
            }
        }
    }
}
