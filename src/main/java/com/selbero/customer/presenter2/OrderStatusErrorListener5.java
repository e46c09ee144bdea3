/*
 * Handles a failed order-status request from OrderPayPresenter2 by hiding the loading indicator
 * and reporting the load failure to the pay view.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class OrderStatusErrorListener5 implements Response.ErrorListener {
    final OrderPayPresenter2 presenter;

    OrderStatusErrorListener5(OrderPayPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        presenter.payView.hideLoading();
        presenter.payView.onLoadFailed();
    }
}
