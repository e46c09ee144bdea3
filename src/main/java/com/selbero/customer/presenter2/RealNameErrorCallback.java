package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Network-error listener for saving the real name that only hides the loading indicator. It shows
 * no message and makes no view failure call.
 */
class RealNameErrorCallback implements Response.ErrorListener {

    final OrderSubmitPresenter2 orderSubmitPresenter2;

    RealNameErrorCallback(OrderSubmitPresenter2 orderSubmitPresenter2) {
        this.orderSubmitPresenter2 = orderSubmitPresenter2;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        orderSubmitPresenter2.view.hideLoading();
    }
}
