/*
 * Handles the reply to an order price request made for MediationPresenter2. Code 1 parses an
 * FB_OrderPriceInfo and shows it, code 5021 calls onTokenInvalid, and other codes show the server
 * message if there is one. The loading indicator is hidden first.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.entity.nservice.FB_OrderPriceInfo;

class OrderPriceCallback implements Response.Listener<ApiResponse> {

    final MediationPresenter2 mediationPresenter2;

    OrderPriceCallback(MediationPresenter2 mediationPresenter2) {
        this.mediationPresenter2 = mediationPresenter2;
    }

    @Override
    public void onResponse(ApiResponse response) {
        mediationPresenter2.view.hideLoading();
        if (response.status.code == 1) {
            final FB_OrderPriceInfo priceFees = response.parseAs(FB_OrderPriceInfo.class);
            // A null result, or one with no orderId, counts as a failure. The view gets
            // onOrderPriceFailed, the same call the network-error path makes, plus an error toast.
            if (priceFees == null || TextUtils.isEmpty(priceFees.orderId)) {
                mediationPresenter2.view.onOrderPriceFailed();
                mediationPresenter2.view.showToast("获取订单数据出错");
            } else {
                mediationPresenter2.view.showOrderPrice(priceFees);
            }
        } else if (response.status.code == 5021) {
            mediationPresenter2.view.onTokenInvalid();
        } else {
            if (!TextUtils.isEmpty(response.status.message)) {
                mediationPresenter2.view.showToast(response.status.message);
            }
        }
    }
}
