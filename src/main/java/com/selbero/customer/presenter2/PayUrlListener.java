/*
 * Starts a recharge payment for BalancePresenter: it parses the reply as APIPay and sends its url
 * to the payment helper chosen by the presenter's payMethod.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.api.ViewSuccessListener;
import com.selbero.customer.chat.AlipayPayer;
import com.selbero.customer.chat.WeChatPayHelper;
import com.selbero.customer.entity.APIPay;

class PayUrlListener implements ViewSuccessListener.ResultCallback {
    final BalancePresenter presenter;

    PayUrlListener(BalancePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiResponse response) {
        APIPay pay = response.parseAs(APIPay.class);
        // A reply that parses to null shows a failure message and starts no payment.
        if (pay == null) {
            this.presenter.view.showMessage("支付失败");
            return;
        }
        // Only "wxpay_app" selects WeChatPayHelper; any other value, including the empty default,
        // goes to AlipayPayer.
        if ("wxpay_app".equals(this.presenter.payMethod)) {
            WeChatPayHelper.getInstance().sendPayRequest(pay.url, 2, this.presenter.view);
        } else {
            AlipayPayer.getInstance().pay(pay.url, 2, this.presenter.view);
        }
    }
}
