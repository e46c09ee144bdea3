/*
 * Receives the coupon list for OrderStatusPresenter.loadCoupons. A code-1 reply stores the list
 * and marks coupons loaded; any other code ends loading and shows the empty state.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.entity.APICouponList;

class CouponListCallback implements Response.Listener<ApiResponse> {
    final OrderStatusPresenter presenter;

    CouponListCallback(OrderStatusPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(ApiResponse responseData) {
        if (responseData.status.code == 1) {
            // The flag is set before the list is stored. refreshIfReady renders only once
            // productLoaded is also true, so whichever list reply arrives second draws the screen.
            presenter.couponLoaded = true;
            responseData.parseAs(APICouponList.class);
            presenter.couponList = (APICouponList) responseData.data;

            presenter.refreshIfReady();
        } else {
            presenter.view.hideLoading();
            presenter.view.showEmpty();
        }
    }
}
