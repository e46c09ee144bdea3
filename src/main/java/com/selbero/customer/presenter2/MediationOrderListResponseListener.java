/*
 * Passes the mediation-order list from a successful reply (status code 1) to OrderListPresenter's
 * view through showMediationOrders.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.entity.APIMediationOrderList;

class MediationOrderListResponseListener implements Response.Listener<ApiResponse> {
    final OrderListPresenter presenter;

    MediationOrderListResponseListener(OrderListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(ApiResponse response) {
        presenter.view.hideLoading();
        if (response.status.code == 1) {
            response.parseAs(APIMediationOrderList.class);
            APIMediationOrderList data = (APIMediationOrderList) response.data;

            // A missing body becomes an empty APIMediationOrderList. Its listData field is not
            // defaulted here.
            if (data == null) {
                data = new APIMediationOrderList();
            }

            presenter.view.showMediationOrders(data.listData);
        } else {
            // A failure shows the error state only when the reply has a non-empty message.
            // Otherwise only the loader is hidden.
            if (!TextUtils.isEmpty(response.status.message)) {
                presenter.view.showLoadError();
            }
        }
    }
}
