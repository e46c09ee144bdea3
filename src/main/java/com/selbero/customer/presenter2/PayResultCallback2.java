package com.selbero.customer.presenter2;

import com.selbero.customer.entity.APIPay;
import com.selbero.customer.chat.AlipayPayer;
import com.selbero.customer.chat.WeChatPayHelper;
import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.api.ViewSuccessListener;

class PayResultCallback2 implements ViewSuccessListener.ResultCallback {
    final PayPresenter presenter;

    PayResultCallback2(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiResponse response) {
        APIPay result = response.parseAs(APIPay.class);
        if (result == null) {
            presenter.view.showMessage("支付失败");
            return;
        }
        // Only "wxpay_app" goes to WeChat. Any other channel, including the empty default, goes to
        // Alipay; both receive the returned url, 5 and the view.
        if ("wxpay_app".equals(presenter.payChannel)) {
            WeChatPayHelper.getInstance().sendPayRequest(
                    result.url, 5, presenter.view);
        } else {
            AlipayPayer.getInstance().pay(result.url,
                    5, presenter.view);
        }

    }
}
