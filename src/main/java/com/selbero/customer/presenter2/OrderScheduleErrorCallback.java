/*
 * Network-error listener for loadSchedule: it reports onLoadFailed and then hides the loading
 * indicator, in that order.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class OrderScheduleErrorCallback implements Response.ErrorListener {

    final OrderStatusPresenter4 orderStatusPresenter2;

    OrderScheduleErrorCallback(OrderStatusPresenter4 orderStatusPresenter2) {
        this.orderStatusPresenter2 = orderStatusPresenter2;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        orderStatusPresenter2.view.onLoadFailed();
        orderStatusPresenter2.view.hideLoading();
    }
}
