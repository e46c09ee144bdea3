/*
 * Reacts to a successful coupon exchange, called through the ViewSuccessListener that
 * CouponExchangePresenter wraps around it. It ignores the response body, shows a success message
 * and calls the view's onExchangeSuccess.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.api.ViewSuccessListener;

class CouponExchangeSuccessListener implements ViewSuccessListener.ResultCallback {
    final CouponExchangePresenter presenter;

    CouponExchangeSuccessListener(CouponExchangePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiResponse result) {
        this.presenter.view.showMessage("兑换成功!");
        this.presenter.view.onExchangeSuccess();
    }
}
