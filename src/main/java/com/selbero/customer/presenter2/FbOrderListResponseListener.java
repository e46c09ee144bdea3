/*
 * Delivers the service-order list from a reply to OrderListPresenter's view through showFbOrders
 * when the status code is 1.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.entity.nservice.FB_APIOrderList;

class FbOrderListResponseListener implements Response.Listener<ApiResponse> {
    final OrderListPresenter presenter;

    FbOrderListResponseListener(OrderListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(ApiResponse response) {
        presenter.view.hideLoading();
        if (response.status.code == 1) {
            response.parseAs(FB_APIOrderList.class);
            FB_APIOrderList data = (FB_APIOrderList) response.data;

            // Only the wrapper object is defaulted here. orderList itself is passed on as the
            // entity holds it.
            if (data == null) {
                data = new FB_APIOrderList();
            }

            presenter.view.showFbOrders(data.orderList);
        } else {
            // On failure, the error state appears only when the reply carries a message. With an
            // empty message, the view only has its loader hidden.
            if (!TextUtils.isEmpty(response.status.message)) {
                presenter.view.showLoadError();
            }
        }
    }
}
