/*
 * When the cancel request fails, this re-queries the mediation status for the presenter's current
 * orderId instead of reporting an error.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CancelOrderErrorCallback implements Response.ErrorListener {
    final OrderStatusPresenter presenter;

    CancelOrderErrorCallback(OrderStatusPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        presenter.loadMediationStatus(presenter.orderId);
    }
}
