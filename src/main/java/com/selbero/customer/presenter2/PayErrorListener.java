/*
 * Handles a failed payment request for MediationPresenter by hiding the loading dialog and calling
 * the view's onPayFailed callback.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PayErrorListener implements Response.ErrorListener {
    final MediationPresenter presenter;

    PayErrorListener(MediationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.presenter.view.hideLoading();
        this.presenter.view.onPayFailed();
    }
}
