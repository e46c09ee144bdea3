package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.android.volley.Response;
import com.selbero.customer.entity.APIUPayInfo;
import com.selbero.customer.api.ApiResponse;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * Handles the pay-info reply for an OrderPayPresenter. Only code 1 counts as success; any other
 * code shows the pay error.
 */
class PayInfoSuccessListener2 implements Response.Listener<ApiResponse> {
    final OrderPayPresenter presenter;

    PayInfoSuccessListener2(OrderPayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(ApiResponse response) {
        presenter.view.hideLoading();
        if (response.status.code == 1) {
            response.parseAs(APIUPayInfo.class);
            APIUPayInfo result = (APIUPayInfo) response.data;
            try {
                if (TextUtils.isEmpty(result.payInfo)) {
                    presenter.view.showMessage("支付信息为空");
                    presenter.view.hideLoading();
                    presenter.view.showPayError();
                } else {
                    // The payInfo field holds a JSON string of its own, so it is parsed a second
                    // time into PayInfo. A syntax error goes to the catch below.
                    presenter.payInfo = new Gson().fromJson(result.payInfo,
                            APIUPayInfo.PayInfo.class);
                    // Set only once the pay info has parsed, so empty or malformed info never
                    // counts as loaded.
                    presenter.payInfoLoaded = true;
                    presenter.showAccountsIfReady();
                }
            } catch (JsonSyntaxException e) {
                presenter.view.showMessage(result.payInfo);
                presenter.view.showMessage("支付数据解析异常");
                presenter.view.hideLoading();
                presenter.view.showPayError();
                e.printStackTrace();
            }
        } else {
            presenter.view.hideLoading();
            presenter.view.showPayError();
        }
    }
}
