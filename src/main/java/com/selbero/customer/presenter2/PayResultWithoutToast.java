/*
 * Turns a payment reply for MediationPresenter2 into a view action, with the same branches as
 * PayResultWithConfirm except that code "3" reports success without a toast. The codes are strings
 * in payResult.result, and "4" hands ext to the payer chosen by the presenter's payChannel.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.selbero.customer.chat.AlipayPayer;
import com.selbero.customer.chat.WeChatPayHelper;
import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.api.ViewSuccessListener;
import com.selbero.customer.entity.APIOrderPayInfo;

class PayResultWithoutToast implements ViewSuccessListener.ResultCallback {

    final MediationPresenter2 mediationPresenter2;

    PayResultWithoutToast(MediationPresenter2 mediationPresenter2) {
        this.mediationPresenter2 = mediationPresenter2;
    }

    @Override
    public void onResult(ApiResponse result) {
        final APIOrderPayInfo orderAndPay = result.parseAs(APIOrderPayInfo.class);
        // A null result, a missing payResult, an empty code or "0" all mean failure. A code
        // outside "0" to "4" shows nothing.
        if (orderAndPay == null || orderAndPay.payResult == null || TextUtils.isEmpty(orderAndPay.payResult.result) ||
                "0".equals(orderAndPay.payResult.result)) {
            mediationPresenter2.view.showToast("支付失败");
        } else if ("1".equals(orderAndPay.payResult.result)) {
            // Code 1 records an analytics event through the Umeng agent before reporting success.
            com.umeng.analytics.MobclickAgent.onEvent(mediationPresenter2.view.getContext(), "支付页面之确认支付");
            mediationPresenter2.view.onPaySuccess();
        } else if ("2".equals(orderAndPay.payResult.result)) {
            mediationPresenter2.view.showToast("余额不足");
        } else if ("3".equals(orderAndPay.payResult.result)) {
            // Code 3 reports success silently, with no toast and no analytics event.
            mediationPresenter2.view.onPaySuccess();
        } else if ("4".equals(orderAndPay.payResult.result)) {
            // Code "4" passes ext to the payer chosen by payChannel. An empty ext shows the
            // complaints phone number instead.
            if (TextUtils.isEmpty(orderAndPay.payResult.ext)) {
                mediationPresenter2.view.showToast("支付出错,请联系客服" + mediationPresenter2.orderManager.getConfig().telephoneComplaints);
            } else {
                // payChannel is read from the presenter at reply time. A channel other than these
                // two values gets no payer call.
                if ("alipay_app".equals(mediationPresenter2.payChannel)) {
                    AlipayPayer.getInstance().pay(orderAndPay.payResult.ext, 4, mediationPresenter2.view);
                } else if ("wxpay_app".equals(mediationPresenter2.payChannel)) {
                    WeChatPayHelper.getInstance().sendPayRequest(orderAndPay.payResult.ext, 4, mediationPresenter2.view);
                }
            }
        }
    }
}
