/*
 * Network-error listener for the order price request: it hides the loading indicator and reports
 * onOrderPriceFailed, matching the empty-result branch in OrderPriceCallback.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class OrderPriceErrorCallback implements Response.ErrorListener {

    final MediationPresenter2 mediationPresenter2;

    OrderPriceErrorCallback(MediationPresenter2 mediationPresenter2) {
        this.mediationPresenter2 = mediationPresenter2;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        mediationPresenter2.view.hideLoading();
        mediationPresenter2.view.onOrderPriceFailed();
    }
}
