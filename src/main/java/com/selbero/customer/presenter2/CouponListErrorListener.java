package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CouponListErrorListener implements Response.ErrorListener {
    final OrderPresenter presenter;

    CouponListErrorListener(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * A coupon failure ends loading and shows the load error, even if products have already
     * loaded.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        presenter.view.hideLoading();
        presenter.view.showLoadError();

    }
}
