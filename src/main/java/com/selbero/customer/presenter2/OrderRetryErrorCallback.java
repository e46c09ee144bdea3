/*
 * Network-error listener tied to a LawyerListPresenter: it hides that presenter's loading
 * indicator and calls onRequestFailed on its view.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class OrderRetryErrorCallback implements Response.ErrorListener {

    final LawyerListPresenter retryPayPresenterImpl2;

    OrderRetryErrorCallback(LawyerListPresenter retryPayPresenterImpl2) {
        this.retryPayPresenterImpl2 = retryPayPresenterImpl2;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        retryPayPresenterImpl2.view.hideLoading();
        retryPayPresenterImpl2.view.onRequestFailed();
    }
}
