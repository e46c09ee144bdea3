/*
 * Shows the parsed order detail on OrderDetailPresenter2's view when the reply's status code is 1.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.entity.APIOrderDetail;

class OrderDetailResponseListener implements Response.Listener<ApiResponse> {
    final OrderDetailPresenter2 presenter;

    OrderDetailResponseListener(OrderDetailPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(ApiResponse response) {
        presenter.view.hideLoading();

        if (response.status.code == 1) {

            response.parseAs(APIOrderDetail.class);
            // Unlike the list listeners, no empty default is made here, so the parsed value goes
            // to showDetail as it is.
            APIOrderDetail data = (APIOrderDetail) response.data;
            presenter.view.showDetail(data);
        } else {
            // A failure with an empty message shows nothing beyond hiding the loader.
            if (!TextUtils.isEmpty(response.status.message)) {
                presenter.view.showLoadError();
            }
        }
    }
}
