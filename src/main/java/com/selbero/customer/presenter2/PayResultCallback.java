/*
 * Reads the result of a pay request for OrderPayPresenter and turns its result code into a view
 * action. The action is a success callback, a balance or support message, or handing ext to the
 * payment SDK that matches the presenter's saved channel.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.api.ViewSuccessListener;
import com.selbero.customer.chat.AlipayPayer;
import com.selbero.customer.chat.WeChatPayHelper;
import com.selbero.customer.entity.APIOrderPayInfo;

class PayResultCallback implements ViewSuccessListener.ResultCallback {
    final OrderPayPresenter presenter;

    PayResultCallback(OrderPayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiResponse result) {
        // Here parseAs returns the parsed object. A null result, a null payResult, an empty code
        // or the code 0 all land in the generic payment-failed message at the end.
        APIOrderPayInfo orderPayInfo = result.parseAs(APIOrderPayInfo.class);
        if (orderPayInfo != null && orderPayInfo.payResult != null
                && !TextUtils.isEmpty(orderPayInfo.payResult.result)
                && !"0".equals(orderPayInfo.payResult.result)) {
            // Codes 1 and 3 both call onPaySuccess, but only 1 also sends the confirm-pay
            // analytics event through MobclickAgent. A non-zero code outside 1 to 6, such as 7,
            // shows nothing at all.
            if ("1".equals(orderPayInfo.payResult.result)) {
                com.umeng.analytics.MobclickAgent.onEvent(presenter.view.getContext(), "支付页面之确认支付");
                presenter.view.onPaySuccess();
            } else if ("2".equals(orderPayInfo.payResult.result)) {
                presenter.view.showError("余额不足");
            } else if ("3".equals(orderPayInfo.payResult.result)) {
                presenter.view.onPaySuccess();
            } else if ("4".equals(orderPayInfo.payResult.result)) {
                // A third-party payment is still required; ext carries its payment data.
                if (TextUtils.isEmpty(orderPayInfo.payResult.ext)) {
                    // The message ends with the complaint telephone number taken from the session
                    // config.
                    presenter.view.showError("支付出错,请联系客服"
                            + presenter.session.getConfig().telephoneComplaints);
                } else {
                    // The channel saved by pay picks the SDK. Any other channel does
                    // nothing.
                    if ("alipay_app".equals(presenter.payChannel)) {
                        AlipayPayer.getInstance().pay(orderPayInfo.payResult.ext, 1, presenter.view);
                    } else if ("wxpay_app".equals(presenter.payChannel)) {
                        WeChatPayHelper.getInstance().sendPayRequest(orderPayInfo.payResult.ext, 1, presenter.view);
                    }
                }

            } else if ("5".equals(orderPayInfo.payResult.result)) {
                // Codes 5 and 6 show the same message, saying that the enterprise account balance
                // is short.
                presenter.view.showError("企业账户余额不足，请联系企业管理员。");
            } else if ("6".equals(orderPayInfo.payResult.result)) {
                presenter.view.showError("企业账户余额不足，请联系企业管理员。");
            }
        } else {
            presenter.view.showError("支付失败");
        }
    }
}
