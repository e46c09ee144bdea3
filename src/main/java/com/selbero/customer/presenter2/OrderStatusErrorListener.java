/*
 * Error listener for OrderStatusPresenter2's mediation-order request. It ignores every error, so
 * the view gets no callback when the request fails.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class OrderStatusErrorListener implements Response.ErrorListener {
    final OrderStatusPresenter2 presenter;

    OrderStatusErrorListener(OrderStatusPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
