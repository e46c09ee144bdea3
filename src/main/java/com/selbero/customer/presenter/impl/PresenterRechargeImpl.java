/*
 * Starts a recharge and hands the server's payment data to a payment helper. recharge stores the
 * payment type and submits the request. The success parser, built in the constructor, parses an
 * APIPay and picks WeChat or Alipay using the paymentType stored by the most recent recharge call.
 * attachView must run before recharge, because the parsers and the callback use the view.
 */
package com.selbero.customer.presenter.impl;

import com.selbero.customer.entity.APIPay;
import com.selbero.customer.helper.PayWXHelper;
import com.selbero.customer.helper.PayZFBHelper;
import com.selbero.customer.network.ErrorRespParser;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.network.ResponseData;
import com.selbero.customer.network.SuccessRespParser;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.presenter.PresenterRecharge;
import com.selbero.customer.views.RechargeView;

public class PresenterRechargeImpl implements PresenterRecharge {
    public PresenterRechargeImpl(ICustomerRequestApi requestApi, BuProcessor buProcessor) {
        this.requestApi = requestApi;
        this.buProcessor = buProcessor;
        successParser = new SuccessRespParser<>(new SuccessRespParser.ISuccessParserCallbak() {
            @Override
            public void onSuccess(ResponseData response) {
                APIPay apiPay = response.parseResult(APIPay.class);
                // A reply that parses to null is reported as a payment failure, and no helper is
                // called.
                if (apiPay == null) {
                    view.showError("支付失败");
                    return;
                }
                // Only "wxpay_app" goes to WeChat. Any other value, including the initial "", goes
                // to Alipay. Both calls pass 5 and the view.
                if ("wxpay_app".equals(paymentType)) {
                    PayWXHelper.getInstance().payByWeChat(apiPay.url, 5, view);
                } else {
                    PayZFBHelper.getInstance().payByAlipay(apiPay.url, 5, view);
                }
            }
        });
    }

    @Override
    public void init() {

    }

    RechargeView view;

    @Override
    public void attachView(RechargeView view) {
        this.view = view;
        this.errorParser.setView(view);
        this.successParser.setView(view);
    }

    private final ErrorRespParser<RechargeView> errorParser = new ErrorRespParser<>();
    private final SuccessRespParser<RechargeView> successParser;
    private final ICustomerRequestApi requestApi;
    private final BuProcessor buProcessor;
    /**
     * Written by each recharge call and read later by the success callback, so a second recharge
     * before the reply changes which helper is used.
     */
    String paymentType = "";

    @Override
    public void recharge(String paymentType, double amount) {
        this.paymentType = paymentType;
        view.showToast("");
        // The amount is turned into text by concatenation, so for example 50 becomes "50.0".
        requestApi.submitRecharge(successParser, errorParser, paymentType, amount + "");
    }

    @Override
    public void detachView() {

    }

    @Override
    public void destroy() {

    }


}
