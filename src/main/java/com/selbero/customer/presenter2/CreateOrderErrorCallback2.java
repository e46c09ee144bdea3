/*
 * Network-error listener for OrderSubmitPresenter2.loadViewInfo that hides the loading indicator
 * and reports onViewInfoFailed to the view.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CreateOrderErrorCallback2 implements Response.ErrorListener {

    final OrderSubmitPresenter2 createOrderPresenter2;

    CreateOrderErrorCallback2(OrderSubmitPresenter2 createOrderPresenter2) {
        this.createOrderPresenter2 = createOrderPresenter2;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        createOrderPresenter2.view.hideLoading();
        createOrderPresenter2.view.onViewInfoFailed();
    }
}
