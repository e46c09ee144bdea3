package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A failed pay-info request stops the loading indicator and shows the pay error.
 */
class PayInfoErrorListener2 implements Response.ErrorListener {
    final OrderPayPresenter presenter;

    PayInfoErrorListener2(OrderPayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        presenter.view.hideLoading();
        presenter.view.showPayError();
    }
}
