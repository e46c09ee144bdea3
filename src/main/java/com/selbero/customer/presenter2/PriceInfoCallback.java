/*
 * Result callback that MediationPresenter2 wraps in a ViewSuccessListener to show a service
 * order's price.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.selbero.customer.entity.nservice.FB_OrderPriceInfo;
import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.api.ViewSuccessListener;

class PriceInfoCallback implements ViewSuccessListener.ResultCallback {

    final MediationPresenter2 presenter;

    PriceInfoCallback(MediationPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiResponse response) {
        // Uses the return value of parseAs. A null result or an empty order id counts as failure
        // and shows a fixed error message.
        FB_OrderPriceInfo result = response.parseAs(FB_OrderPriceInfo.class);
        if (result == null || TextUtils.isEmpty(result.orderId)) {
            presenter.view.onLoadFailed();
            presenter.view.showMessage("获取订单数据出错");
        } else {
            presenter.view.showOrderPrice(result);
        }

    }
}
