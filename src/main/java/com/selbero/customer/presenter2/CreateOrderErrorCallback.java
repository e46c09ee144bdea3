/*
 * Reports a failed submit request as status 101 with an empty message, leaving the presenter's
 * orderId and waiting flag untouched.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CreateOrderErrorCallback implements Response.ErrorListener {
    final OrderStatusPresenter presenter;

    CreateOrderErrorCallback(OrderStatusPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        presenter.view.showStatus(101, "");
    }
}
