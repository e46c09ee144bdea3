/*
 * Handles a failed account-list request for OrderPayPresenter2 by hiding the loading indicator and
 * reporting the load as failed to the pay view.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AccountListErrorListener3 implements Response.ErrorListener {
    final OrderPayPresenter2 presenter;

    AccountListErrorListener3(OrderPayPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        presenter.payView.hideLoading();
        presenter.payView.onLoadFailed();
    }
}
