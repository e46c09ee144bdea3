/*
 * Interprets a payment reply for MediationPresenter by its payResult.result code. "0", an empty
 * code or a missing result shows a failure message; "1" logs an analytics event and reports
 * success; "3" reports success without the event; "2" shows a different message; "4" hands
 * payResult.ext to a third-party payment helper. Any code outside "0" to "4" changes nothing.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.api.ViewSuccessListener;
import com.selbero.customer.chat.AlipayPayer;
import com.selbero.customer.chat.WeChatPayHelper;
import com.selbero.customer.entity.APIOrderPayInfo;

class PayResultListener implements ViewSuccessListener.ResultCallback {
    final MediationPresenter presenter;

    PayResultListener(MediationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiResponse response) {
        APIOrderPayInfo payInfoData = response.parseAs(APIOrderPayInfo.class);
        if (payInfoData == null || payInfoData.payResult == null || TextUtils.isEmpty(payInfoData.payResult.result) || "0".equals(payInfoData.payResult.result)) {
            this.presenter.view.showMessage("\u652f\u4ed8\u5931\u8d25");
        } else if ("1".equals(payInfoData.payResult.result)) {
            // The event is sent through MobclickAgent.onEvent with the view's context, before the
            // success callback.
            com.umeng.analytics.MobclickAgent.onEvent(this.presenter.view.getContext(), "\u652f\u4ed8\u9875\u9762\u4e4b\u786e\u8ba4\u652f\u4ed8");
            this.presenter.view.onPaySuccess();
        } else if ("2".equals(payInfoData.payResult.result)) {
            this.presenter.view.showMessage("\u4f59\u989d\u4e0d\u8db3");
        } else if ("3".equals(payInfoData.payResult.result)) {
            this.presenter.view.onPaySuccess();
        } else if ("4".equals(payInfoData.payResult.result)) {
            // The order has to be paid through the chosen third-party channel
            if (TextUtils.isEmpty(payInfoData.payResult.ext)) {
                // An empty ext shows an error message followed by the telephoneComplaints number
                // from orderStore's config, and no payment helper is called.
                this.presenter.view.showMessage("\u652f\u4ed8\u51fa\u9519,\u8bf7\u8054\u7cfb\u5ba2\u670d" + this.presenter.orderStore.getConfig().telephoneComplaints);
            } else if ("alipay_app".equals(this.presenter.payChannel)) {
                // The channel is picked by comparing presenter.payChannel (the pay channel that
                // payMediationOrder stored) to the channel keys; any other value does nothing.
                AlipayPayer.getInstance().pay(payInfoData.payResult.ext, 3, this.presenter.view);
            } else if ("wxpay_app".equals(this.presenter.payChannel)) {
                // Both helpers get ext as the payload and 3 as the second argument, where
                // PayUrlListener passes 2.
                WeChatPayHelper.getInstance().sendPayRequest(payInfoData.payResult.ext, 3, this.presenter.view);
            }
        }
    }
}
