/*
 * On any Volley error for the order-detail request, hides the loading indicator and shows the
 * load-failed state on OrderDetailPresenter3's view, ignoring the error itself.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class OrderDetailErrorListener2 implements ErrorListener {
    final OrderDetailPresenter3 presenter;

    OrderDetailErrorListener2(OrderDetailPresenter3 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        presenter.view.dismissLoading();
        presenter.view.showLoadFailed();
    }
}
