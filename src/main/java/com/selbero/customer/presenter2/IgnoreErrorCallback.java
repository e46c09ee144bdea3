/*
 * Error listener that drops every failure. loadMediationStatus uses it, so a failed status query
 * leaves the view and the presenter's state unchanged.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class IgnoreErrorCallback implements Response.ErrorListener {
    final OrderStatusPresenter presenter;

    IgnoreErrorCallback(OrderStatusPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
