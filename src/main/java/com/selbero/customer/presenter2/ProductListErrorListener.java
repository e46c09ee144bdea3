package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ProductListErrorListener implements Response.ErrorListener {
    final OrderPresenter presenter;

    ProductListErrorListener(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * A product-list failure hides loading and shows the load error without waiting for coupons.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        presenter.view.hideLoading();
        presenter.view.showLoadError();

    }
}
