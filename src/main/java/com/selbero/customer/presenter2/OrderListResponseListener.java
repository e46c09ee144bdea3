/*
 * Passes the order list from a successful reply (status code 1) to OrderListPresenter's view
 * through showItems.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.entity.APIOrderList;

class OrderListResponseListener implements Response.Listener<ApiResponse> {
    final OrderListPresenter presenter;

    OrderListResponseListener(OrderListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(ApiResponse response) {
        presenter.view.hideLoading();
        if (response.status.code == 1) {
            response.parseAs(APIOrderList.class);
            APIOrderList data = (APIOrderList) response.data;
            // A missing body becomes an empty APIOrderList. Its listData field is not defaulted
            // here.
            if (data == null) {
                data = new APIOrderList();
            }
            presenter.view.showItems(data.listData);
        } else {
            // A failure shows the error state only when a message is present. Otherwise only the
            // loader is hidden.
            if (!TextUtils.isEmpty(response.status.message)) {
                presenter.view.showLoadError();
            }
        }
    }
}
