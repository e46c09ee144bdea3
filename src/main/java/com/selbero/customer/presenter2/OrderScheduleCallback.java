/*
 * Handles the reply to OrderStatusPresenter4.loadSchedule. Code 1 parses an FB_APIScheduleList and
 * passes its orderState and solution to the view. Code 5021 calls onTokenInvalid, and other codes
 * with a message show it and call onLoadFailed.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.entity.nservice.FB_APIScheduleList;

class OrderScheduleCallback implements Response.Listener<ApiResponse> {

    final OrderStatusPresenter4 orderStatusPresenter2;

    OrderScheduleCallback(OrderStatusPresenter4 orderStatusPresenter2) {
        this.orderStatusPresenter2 = orderStatusPresenter2;
    }

    @Override
    public void onResponse(ApiResponse response) {
        orderStatusPresenter2.view.hideLoading();
        if (response.status.code == 1) {
            response.parseAs(FB_APIScheduleList.class);
            // The parsed list is read back from response.data and cast after parseAs runs.
            final FB_APIScheduleList scheduleList = (FB_APIScheduleList) response.data;
            // Only these two fields of the list reach the view.
            orderStatusPresenter2.view.showSchedule(scheduleList.orderState, scheduleList.solution);
        } else if (response.status.code == 5021) {
            orderStatusPresenter2.view.onTokenInvalid();
        } else {
            if (!TextUtils.isEmpty(response.status.message)) {
                orderStatusPresenter2.view.showToast(response.status.message);
                orderStatusPresenter2.view.onLoadFailed();
            }
        }
    }
}
