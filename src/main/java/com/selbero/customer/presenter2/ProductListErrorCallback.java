/*
 * On a failed product request, ends loading and shows the empty state. productLoaded stays false,
 * so a later coupon reply does not render the list.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ProductListErrorCallback implements Response.ErrorListener {
    final OrderStatusPresenter presenter;

    ProductListErrorCallback(OrderStatusPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        presenter.view.hideLoading();
        presenter.view.showEmpty();
    }
}
