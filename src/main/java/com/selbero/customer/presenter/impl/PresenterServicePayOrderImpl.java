/*
 * Drives the service payment screen: it fetches an order's price info, submits a payment through
 * one of two request paths, and reacts to the returned result code. The constructor builds the
 * three SuccessRespParsers once, and attachView points them and the error parser at one view. pay
 * records the chosen channel in payChannel and hands a parser pair to requestPayA or requestPayB,
 * whose success callback later reads that channel. A view must be attached before loadPriceInfo or
 * pay, because every path uses it.
 */
package com.selbero.customer.presenter.impl;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selbero.customer.R;
import com.selbero.customer.entity.APIOrderPayInfo;
import com.selbero.customer.entity.nservice.FB_OrderPriceInfo;
import com.selbero.customer.helper.PayWXHelper;
import com.selbero.customer.helper.PayZFBHelper;
import com.selbero.customer.network.ErrorRespParser;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.network.ResponseData;
import com.selbero.customer.network.SuccessRespParser;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.presenter.PresenterServicePayOrder;
import com.selbero.customer.utils.SharePreferenceUtil;
import com.selbero.customer.views.ServicePayOrderView;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

/**
 * 服务支付
 */
public class PresenterServicePayOrderImpl implements PresenterServicePayOrder {

    /**
     * This error handler is shared by both payment request paths.
     */
    private ErrorRespParser<ServicePayOrderView> errorParser = new ErrorRespParser<ServicePayOrderView>();

    /**
     * Set by attachView and read only when callbacks run, so responses go to the most recently
     * attached view.
     */
    ServicePayOrderView view;
    /**
     * Overwritten by each accepted pay call. With two payments in flight, both results are handled
     * with the channel the second call stored.
     */
    String payChannel = "";
    private final ICustomerRequestApi requestApi;
    private final SharePreferenceUtil sharePreferenceUtil;
    final BuProcessor buProcessor;

    /**
     * Each parser wraps an anonymous callback that captures this presenter, so the callback sees
     * the current view, payChannel and buProcessor fields.
     */
    private final SuccessRespParser<ServicePayOrderView> priceInfoParser;
    private final SuccessRespParser<ServicePayOrderView> payOrderParser;
    private final SuccessRespParser<ServicePayOrderView> confirmPayParser;

    @Inject
    public PresenterServicePayOrderImpl(ICustomerRequestApi requestApi, SharePreferenceUtil sharePreferenceUtil, BuProcessor buProcessor) {
        this.requestApi = requestApi;
        this.sharePreferenceUtil = sharePreferenceUtil;
        this.buProcessor = buProcessor;

        // A parsed price info counts as valid only when it is non-null and has a non-empty
        // orderId. Otherwise the callback shows the pay loading state and an order-data error
        // message.
        priceInfoParser = new SuccessRespParser<ServicePayOrderView>(
                new SuccessRespParser.ISuccessParserCallbak() {

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        FB_OrderPriceInfo priceInfo = responseData
                                .parseResult(FB_OrderPriceInfo.class);
                        if (priceInfo != null
                                && !TextUtils.isEmpty(priceInfo.orderId)) {
                            view.showPriceInfo(priceInfo);
                        } else {
                            view.showPayLoading();
                            view.showError("获取订单数据出错");
                        }
                    }
                });
        // Dispatches on the string payResult.result. "0", or a missing payResult or result, shows
        // a payment failure. "1" passes the view's context and a label to MobclickAgent.a and then
        // calls onServicePaid. "2" shows an insufficient-balance message, and "3" shows the
        // success text and then calls onServicePaid.
        payOrderParser = new SuccessRespParser<ServicePayOrderView>(
                new SuccessRespParser.ISuccessParserCallbak() {

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        APIOrderPayInfo apiOrderPayInfo = responseData.parseResult(APIOrderPayInfo.class);
                        // A non-empty result outside "0" to "4", for example "5", matches no
                        // branch, so the view gets no message.
                        if (apiOrderPayInfo != null && apiOrderPayInfo.payResult != null && !TextUtils.isEmpty(apiOrderPayInfo.payResult.result)) {
                            if ("0".equals(apiOrderPayInfo.payResult.result)) {
                                view.showError("支付失败");
                            } else if ("1".equals(apiOrderPayInfo.payResult.result)) {
                                MobclickAgent.a(view.getContext(), "支付页面之确认支付");
                                view.onServicePaid();
                            } else if ("2".equals(apiOrderPayInfo.payResult.result)) {
                                view.showError("余额不足");
                            } else if ("3".equals(apiOrderPayInfo.payResult.result)) {
                                view.showError("支付成功");
                                view.onServicePaid();
                            } else if ("4".equals(apiOrderPayInfo.payResult.result)) {
                                // For "4", an empty ext leads to an error that includes the
                                // complaint phone number from buProcessor's config. Otherwise ext
                                // is handed to the helper that matches payChannel. Example: ext is
                                // non-empty and payChannel is "wxpay_app", so the call is
                                // PayWXHelper.getInstance().payByWeChat(ext, 4, view).
                                if (TextUtils.isEmpty(apiOrderPayInfo.payResult.ext)) {
                                    view.showError("支付出错,请联系客服"
                                            + buProcessor.getConfig().telephoneComplaints);
                                } else if ("alipay_app".equals(payChannel)) {
                                    PayZFBHelper.getInstance().payByAlipay(
                                            apiOrderPayInfo.payResult.ext, 4, view);
                                } else if ("wxpay_app".equals(payChannel)) {
                                    PayWXHelper.getInstance().payByWeChat(
                                            apiOrderPayInfo.payResult.ext, 4, view);
                                }
                            }
                        } else {
                            view.showError("支付失败");
                        }
                    }
                });
        // Uses the same dispatch as payOrderParser, except that "3" calls onServicePaid without
        // first showing the success text.
        confirmPayParser = new SuccessRespParser<ServicePayOrderView>(
                new SuccessRespParser.ISuccessParserCallbak() {

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        APIOrderPayInfo apiOrderPayInfo = responseData.parseResult(APIOrderPayInfo.class);
                        if (apiOrderPayInfo != null && apiOrderPayInfo.payResult != null && !TextUtils.isEmpty(apiOrderPayInfo.payResult.result)) {
                            if ("0".equals(apiOrderPayInfo.payResult.result)) {
                                view.showError("支付失败");
                            } else if ("1".equals(apiOrderPayInfo.payResult.result)) {
                                MobclickAgent.a(view.getContext(), "支付页面之确认支付");
                                view.onServicePaid();
                            } else if ("2".equals(apiOrderPayInfo.payResult.result)) {
                                view.showError("余额不足");
                            } else if ("3".equals(apiOrderPayInfo.payResult.result)) {
                                view.onServicePaid();
                            } else if ("4".equals(apiOrderPayInfo.payResult.result)) {
                                if (TextUtils.isEmpty(apiOrderPayInfo.payResult.ext)) {
                                    view.showError("支付出错,请联系客服"
                                            + buProcessor.getConfig().telephoneComplaints);
                                } else if ("alipay_app".equals(payChannel)) {
                                    PayZFBHelper.getInstance().payByAlipay(
                                            apiOrderPayInfo.payResult.ext, 4, view);
                                } else if ("wxpay_app".equals(payChannel)) {
                                    PayWXHelper.getInstance().payByWeChat(
                                            apiOrderPayInfo.payResult.ext, 4, view);
                                }
                            }
                        } else {
                            view.showError("支付失败");
                        }
                    }
                });
    }

    @Override
    public void init() {

    }

    @Override
    public void attachView(ServicePayOrderView view) {
        this.view = view;
        errorParser.setView(view);
        // Every parser is given the same view here, so a later attach repoints all four together.
        priceInfoParser.setView(view);
        payOrderParser.setView(view);
        confirmPayParser.setView(view);
    }

    @Override
    public void loadPriceInfo(String orderId, int serviceType) {
        view.showToast("");

        // The response is handled inline with the same validity rule as priceInfoParser's
        // callback. serviceType is sent after orderId as its decimal string, so 2 becomes "2".
        requestApi.requestPriceInfo(new Response.Listener<ResponseData>() {
                @Override
                public void onResponse(ResponseData responseData) {
                    view.hideLoading();
                    // Status 1 is parsed as price info. Status 5021 only hides the pay loading
                    // state. Any other status shows its message if it has one, and otherwise the
                    // view gets only hideLoading.
                    if (responseData.status.code == 1) {
                        FB_OrderPriceInfo priceInfo = responseData.parseResult(FB_OrderPriceInfo.class);
                        if (priceInfo != null && !TextUtils.isEmpty(priceInfo.orderId)) {
                            view.showPriceInfo(priceInfo);
                        } else {
                            view.showPayLoading();
                            view.showError("获取订单数据出错");
                        }
                    } else if (responseData.status.code == 5021) {
                        view.hidePayLoading();
                    } else if (!TextUtils.isEmpty(responseData.status.message)) {
                        view.showError(responseData.status.message);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    // A network failure hides loading and shows the pay loading state, with no
                    // error message.
                    view.hideLoading();
                    view.showPayLoading();
                }
            }, orderId, serviceType + "");
    }

    @Override
    public void pay(String orderId, String channel, int type) {
        // A null or empty orderId stops here with an error, leaving payChannel at its earlier
        // value and sending no request.
        if (TextUtils.isEmpty(orderId)) {
            view.showError("mediation orderId is null");
        } else {
            // The channel is stored before the request so the success callback can pick the
            // payment helper for result "4".
            payChannel = channel;
            view.showToast(view.getContext().getString(R.string.loading));
            // Type 1 uses requestPayA with payOrderParser, and type 2 uses requestPayB with
            // confirmPayParser. Only these two type values send a request.
            if (type == 1) {
                requestApi.requestPayA(payOrderParser, errorParser, orderId, channel);
            } else if (type == 2) {
                requestApi.requestPayB(confirmPayParser, errorParser, orderId, channel);
            }
        }
    }

    @Override
    public void detachView() {
    }

    @Override
    public void destroy() {
    }
}
