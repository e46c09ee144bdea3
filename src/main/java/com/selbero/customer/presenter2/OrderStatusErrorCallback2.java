/*
 * Network-error listener for recoverCall that hides loading and reports
 * onRecoverCallResult(false), the same result PayStatusCallback gives for a code other than 1. The
 * view gets one boolean outcome either way.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class OrderStatusErrorCallback2 implements Response.ErrorListener {

    final OrderStatusPollingPresenter orderStatusPollingPresenter;

    OrderStatusErrorCallback2(OrderStatusPollingPresenter orderStatusPollingPresenter) {
        this.orderStatusPollingPresenter = orderStatusPollingPresenter;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        orderStatusPollingPresenter.view.hideLoading();
        orderStatusPollingPresenter.view.onRecoverCallResult(false);
    }
}
