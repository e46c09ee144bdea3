/*
 * Handles a failed order-list request for OrderListPresenter. It hides the loading indicator and
 * shows the view's load-error state.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class OrderListErrorListener implements Response.ErrorListener {
    final OrderListPresenter presenter;

    OrderListErrorListener(OrderListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        presenter.view.hideLoading();
        presenter.view.showLoadError();
    }
}
