package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A failed order-status request ends loading and shows the same pay error as a non-success code.
 */
class OrderStatusErrorListener3 implements Response.ErrorListener {
    final OrderPayPresenter presenter;

    OrderStatusErrorListener3(OrderPayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        presenter.view.hideLoading();
        presenter.view.showPayError();
    }
}
