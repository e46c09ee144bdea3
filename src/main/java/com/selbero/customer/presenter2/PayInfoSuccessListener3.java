/*
 * Handles the pay-info reply for OrderPayPresenter2. On status code 1 the reply carries the pay
 * info as a JSON string, which Gson parses into a PayInfo that is stored on the presenter before
 * showPayIfReady runs. An empty string, malformed JSON or any other status code reports a load
 * failure instead.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.entity.APIUPayInfo;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

class PayInfoSuccessListener3 implements Response.Listener<ApiResponse> {
    final OrderPayPresenter2 presenter;

    PayInfoSuccessListener3(OrderPayPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(ApiResponse apiResponse) {
        presenter.payView.hideLoading();
        if (apiResponse.status.code == 1) {
            apiResponse.parseAs(APIUPayInfo.class);
            APIUPayInfo payInfo = (APIUPayInfo) apiResponse.data;
            try {
                // TextUtils.isEmpty treats both null and an empty string as empty, so neither of
                // them reaches Gson.
                if (TextUtils.isEmpty(payInfo.payInfo)) {
                    presenter.payView.showMessage("支付信息为空");
                    presenter.payView.hideLoading();
                    presenter.payView.onLoadFailed();
                    return;
                }
                presenter.payInfo = new Gson().fromJson(payInfo.payInfo, APIUPayInfo.PayInfo.class);
                // Set only once the pay info has parsed, so empty or malformed info never counts
                // as loaded.
                presenter.payInfoLoaded = true;
                presenter.showPayIfReady();
            } catch (JsonSyntaxException e) {
                // On a parse failure the raw string is shown first, followed by a parse-error
                // message.
                presenter.payView.showMessage(payInfo.payInfo);
                presenter.payView.showMessage("支付数据解析异常");
                presenter.payView.hideLoading();
                presenter.payView.onLoadFailed();
                e.printStackTrace();
            }
        } else {
            presenter.payView.hideLoading();
            presenter.payView.onLoadFailed();
        }
    }
}
