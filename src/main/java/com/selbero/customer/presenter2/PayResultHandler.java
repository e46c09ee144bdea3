/*
 * Interprets the pay reply for OrderPayPresenter2 by the result string in payResult. Result 1 logs
 * an analytics event and reports success, 3 reports success, 4 hands the ext payload to the helper
 * that matches the channel saved by pay, and 2, 5 and 6 show balance messages. A missing or empty
 * result, or "0", shows a failure message, and any other value shows nothing.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.selbero.customer.api.ViewSuccessListener;
import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.chat.AlipayPayer;
import com.selbero.customer.chat.WeChatPayHelper;
import com.selbero.customer.entity.APIOrderPayInfo;
import com.umeng.analytics.MobclickAgent;

class PayResultHandler implements ViewSuccessListener.ResultCallback {
    final OrderPayPresenter2 presenter;

    PayResultHandler(OrderPayPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiResponse response) {
        APIOrderPayInfo payResultResponse = response.parseAs(APIOrderPayInfo.class);
        // The null and empty checks come first, so the later equals calls never dereference a
        // missing payResult.
        if (payResultResponse == null || payResultResponse.payResult == null || TextUtils.isEmpty(payResultResponse.payResult.result) || "0".equals(payResultResponse.payResult.result)) {
            presenter.payView.showMessage("支付失败");
        } else if ("1".equals(payResultResponse.payResult.result)) {//支付成功
            MobclickAgent.onEvent(presenter.payView.getContext(), "支付页面之确认支付");
            presenter.payView.onPaySuccess();
        } else if ("2".equals(payResultResponse.payResult.result)) {//余额不足
            presenter.payView.showMessage("余额不足");
        } else if ("3".equals(payResultResponse.payResult.result)) {
            presenter.payView.onPaySuccess();
        } else if ("4".equals(payResultResponse.payResult.result)) {// 第三方支付
            // Without an ext payload no third-party payment can start, so the complaint phone from
            // the stored config is shown instead.
            if (TextUtils.isEmpty(payResultResponse.payResult.ext)) {
                presenter.payView.showMessage("支付出错,请联系客服" + presenter.configRepo.getConfig().telephoneComplaints);
                return;
            }
            // For any channel other than these two, no call is made and nothing is shown.
            if ("alipay_app".equals(presenter.payChannel)) { // 支付宝支付
                AlipayPayer.getInstance().pay(payResultResponse.payResult.ext, 1, presenter.payView);
            } else if ("wxpay_app".equals(presenter.payChannel)) { // 微信支付
                WeChatPayHelper.getInstance().sendPayRequest(payResultResponse.payResult.ext, 1, presenter.payView);
            }
        } else if ("5".equals(payResultResponse.payResult.result)) {
            presenter.payView.showMessage("企业账户余额不足，请联系企业管理员。");
        } else if ("6".equals(payResultResponse.payResult.result)) {
            presenter.payView.showMessage("企业账户余额不足，请联系企业管理员。");
        }
    }
}
