/*
 * Error listener for the coupon request. It ends loading and shows the empty state, and leaves
 * couponLoaded false so a later product reply will not render the list.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class OrderStatusErrorCallback implements Response.ErrorListener {
    final OrderStatusPresenter presenter;

    OrderStatusErrorCallback(OrderStatusPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        presenter.view.hideLoading();
        presenter.view.showEmpty();
    }
}
