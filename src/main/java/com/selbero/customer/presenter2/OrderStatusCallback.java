/*
 * Success callback for each order status poll, run through the ViewSuccessListener held by
 * OrderStatusPollingPresenter. It parses an APIOrderStatus and shows it. Nothing here posts to
 * pollHandler, so a reply ends the retry loop.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.api.ViewSuccessListener;
import com.selbero.customer.entity.APIOrderStatus;

class OrderStatusCallback implements ViewSuccessListener.ResultCallback {

    final OrderStatusPollingPresenter orderStatusPollingPresenter;

    OrderStatusCallback(OrderStatusPollingPresenter orderStatusPollingPresenter) {
        this.orderStatusPollingPresenter = orderStatusPollingPresenter;
    }

    @Override
    public void onResult(ApiResponse result) {
        result.parseAs(APIOrderStatus.class);
        final APIOrderStatus orderStatus = (APIOrderStatus) result.data;
        orderStatusPollingPresenter.view.showOrderStatus(orderStatus);
    }
}
