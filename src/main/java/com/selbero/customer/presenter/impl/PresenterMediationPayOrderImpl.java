/*
 * Backs the mediation-order payment screen. loadPayInfo fetches the order, and payMediationOrder
 * submits a payment; both replies go to response parsers that are built in the constructor and
 * report to the attached view. attachView must run before either call, because the request methods
 * and the parsers use view straight away. The pay parser branches on the server's result string.
 * For result "4", it hands the returned ext payload to the Alipay or WeChat helper, chosen by the
 * channel saved on the last payMediationOrder call.
 */
package com.selbero.customer.presenter.impl;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selbero.customer.R;
import com.selbero.customer.entity.APIMediationOrder;
import com.selbero.customer.entity.APIOrderPayInfo;
import com.selbero.customer.helper.PayWXHelper;
import com.selbero.customer.helper.PayZFBHelper;
import com.selbero.customer.network.ErrorRespParser;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.network.ResponseData;
import com.selbero.customer.network.SuccessRespParser;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.presenter.PresenterPayMediationOrder;
import com.selbero.customer.views.PayMediationOrderView;
import com.umeng.analytics.MobclickAgent;

public class PresenterMediationPayOrderImpl implements PresenterPayMediationOrder {
    final BuProcessor buProcessor;
    PayMediationOrderView view;
    private final ICustomerRequestApi api;
    private final SuccessRespParser<PayMediationOrderView> orderParser;
    private final SuccessRespParser<PayMediationOrderView> payInfoParser;
    private final ErrorRespParser<PayMediationOrderView> errorParser = new ErrorRespParser<>();
    /**
     * Holds the channel from the last payMediationOrder call so the asynchronous pay reply can
     * read it. It starts empty, which matches neither "alipay_app" nor "wxpay_app".
     */
    String payChannel = "";

    public PresenterMediationPayOrderImpl(ICustomerRequestApi api, BuProcessor buProcessor) {
        this.api = api;
        this.buProcessor = buProcessor;
        orderParser = new SuccessRespParser<PayMediationOrderView>(new SuccessRespParser.ISuccessParserCallbak() {
            @Override
            public void onSuccess(ResponseData responseData) {
                APIMediationOrder order = responseData.parseResult(APIMediationOrder.class);
                // A null order, a missing mediateProxy and an empty proxy id are all reported the
                // same way, as a failed order load.
                if (order == null || order.mediateProxy == null || TextUtils.isEmpty(order.mediateProxy.id)) {
                    view.showError("获取订单数据出错");
                } else {
                    view.showPayOrder(order);
                }
            }
        });
        payInfoParser = new SuccessRespParser<PayMediationOrderView>(new SuccessRespParser.ISuccessParserCallbak() {
            @Override
            public void onSuccess(ResponseData responseData) {
                APIOrderPayInfo apiOrderPayInfo = responseData.parseResult(APIOrderPayInfo.class);
                // A null result, an empty result or "0" goes to the generic failure message below.
                // Values from "1" to "4" each have a branch. Any other value, such as "5", matches
                // none and makes no view call.
                if (apiOrderPayInfo != null && apiOrderPayInfo.payResult != null && !TextUtils.isEmpty(apiOrderPayInfo.payResult.result)
                        && !"0".equals(apiOrderPayInfo.payResult.result)) {
                    if ("1".equals(apiOrderPayInfo.payResult.result)) {
                        // Records an analytics event with the view's context before success is
                        // reported.
                        MobclickAgent.onEvent(view.getContext(),"支付页面之确认支付");
                        view.onPaySuccess();
                    } else if ("2".equals(apiOrderPayInfo.payResult.result)) {
                        view.showError("余额不足");
                    } else if ("3".equals(apiOrderPayInfo.payResult.result)) {
                        view.onPayFailed();
                    } else if ("4".equals(apiOrderPayInfo.payResult.result)) {
                        if (TextUtils.isEmpty(apiOrderPayInfo.payResult.ext)) {
                            // With no ext payload there is nothing to hand to a payment helper.
                            // The error includes the complaints telephone from the BuProcessor
                            // config.
                            view.showError("支付出错," + "请联系客服" + buProcessor.getConfig().telephoneComplaints);
                        } else if ("alipay_app".equals(payChannel)) {
                            PayZFBHelper.getInstance().payByAlipay(apiOrderPayInfo.payResult.ext, 3, view);
                        } else if ("wxpay_app".equals(payChannel)) {
                            PayWXHelper.getInstance().payByWeChat(apiOrderPayInfo.payResult.ext, 3, view);
                        }
                    }
                } else {
                    view.showError("支付失败");
                }
            }
        });
    }

    @Override
    public void onStart() {

    }

    @Override
    public void attachView(PayMediationOrderView view) {
        this.view = view;
        // The parsers are created in the constructor, before any view exists, so each one must be
        // given the view here before a request can report through it.
        orderParser.setView(this.view);
        payInfoParser.setView(this.view);
        errorParser.setView(this.view);
    }


    @Override
    public void onPause() {

    }


    @Override
    public void loadPayInfo(String proxyId) {
        view.showLoading(view.getContext().getString(R.string.loading));
        // On a network error this listener hides the loading indicator itself. On success,
        // orderParser is handed the reply.
        api.requestMediationOrder(orderParser, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                view.hideLoading();
                view.showError("获取订单数据出错");
            }
        }, proxyId);
    }

    @Override
    public void payMediationOrder(String payChannel, String orderId) {
        // An empty or null orderId is reported and no request is sent. The stored payChannel is
        // left unchanged.
        if (TextUtils.isEmpty(orderId)) {
            view.showError("mediation orderId is null");
        } else {
            // The channel is saved before the request, so the asynchronous payInfoParser reply
            // reads the channel for this payment.
            this.payChannel = payChannel;
            view.showLoading(view.getContext().getString(R.string.loading));
            api.requestPayOrder(payInfoParser, errorParser, payChannel, orderId);
        }
    }


    @Override
    public void onDestroy() {

    }
}
