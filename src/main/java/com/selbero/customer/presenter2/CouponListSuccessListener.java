package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.selbero.customer.entity.APICouponList;
import com.selbero.customer.api.ApiResponse;

class CouponListSuccessListener implements Response.Listener<ApiResponse> {
    final OrderPresenter presenter;

    CouponListSuccessListener(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(ApiResponse response) {
        if (response.status.code == 1) {
            // This is set before parsing, so a null result still counts as loaded. Products appear
            // only once both loads finish.
            presenter.couponsLoaded = true;
            response.parseAs(APICouponList.class);
            APICouponList result = (APICouponList) response.data;
            if (result != null) {
                // This needs the session to hold an order form.
                presenter.session.getOrderForm().setCouponList(result.couponList);
            }

            presenter.notifyIfReady();
        } else {
            presenter.view.hideLoading();
            presenter.view.showLoadError();
        }
    }
}
