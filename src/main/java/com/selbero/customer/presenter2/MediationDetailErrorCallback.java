/*
 * On a failed detail request, clears the loading indicator that loadMediationDetail showed, then
 * reports an error with an empty message.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MediationDetailErrorCallback implements Response.ErrorListener {
    final MediationDetailPresenter presenter;

    MediationDetailErrorCallback(MediationDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        presenter.view.hideLoading();
        presenter.view.showDetailError("");
    }
}
