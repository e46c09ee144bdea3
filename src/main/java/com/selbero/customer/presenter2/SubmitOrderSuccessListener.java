package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.android.volley.Response;
import com.selbero.customer.entity.APISubmitOrder;
import com.selbero.customer.chat.StringCache;
import com.selbero.customer.api.ApiResponse;

class SubmitOrderSuccessListener implements Response.Listener<ApiResponse> {
    final OrderPresenter presenter;

    SubmitOrderSuccessListener(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(ApiResponse response) {
        presenter.view.hideLoading();
        if (response.status.code == 1) {
            APISubmitOrder result = response.parseAs(APISubmitOrder.class);
            // A code 1 reply with no order id is still reported as a failed order.
            if (result == null || TextUtils.isEmpty(result.id)) {
                presenter.view.showMessage("下单失败");
                return;
            }
            //缓存订单ID与支付ID
            if (TextUtils.isEmpty(result.payId)) {
                //无需支付
                presenter.view.showOrderCreated(result.id);
                StringCache.getInstance().put(result.id, result.payId);
            } else {
                //需要支付
                StringCache.getInstance().put(result.id, result.payId);
                presenter.view.showPayOrder(result);
            }
        } else if (response.status.code == 5001) {
            APISubmitOrder result = response.parseAs(APISubmitOrder.class);
            if (result == null) {
                presenter.view.showMessage("下单失败");
                return;
            }
            //缓存订单ID与支付ID
            StringCache.getInstance().put(result.id, result.payId);
            presenter.view.showOrderExists(result);
        } else {
            presenter.view.showSubmitError(response.status.message);
        }
    }
}
