/*
 * Drives a tip-payment screen. It fetches pay info and the account list for an order in two
 * separate requests, and shows them together only after both have succeeded. It then submits the
 * payment and reacts to the server's result code. attachView must run before any load or pay call,
 * because every callback and both response parsers reach the screen through the stored view. The
 * two loaded flags are shared between the request callbacks and showPayDataIfReady, so the two
 * responses may arrive in either order. A failed response, empty data or a parse error ends in
 * onTipFailed instead of showing partial data.
 */
package com.selbero.customer.presenter.impl;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selbero.customer.R;
import com.selbero.customer.entity.APIOrderPayInfo;
import com.selbero.customer.entity.APIOrderStatus;
import com.selbero.customer.entity.APIUAccountList;
import com.selbero.customer.entity.APIUPayInfo;
import com.selbero.customer.helper.PayWXHelper;
import com.selbero.customer.helper.PayZFBHelper;
import com.selbero.customer.network.ErrorRespParser;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.network.ResponseData;
import com.selbero.customer.network.SuccessRespParser;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.presenter.PresenterTipOrder;
import com.selbero.customer.views.TipOrderView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.umeng.analytics.MobclickAgent;

public class PresenterTipOrderImpl implements PresenterTipOrder {

    @Override
    public void init() {

    }

    @Override
    public void attachView(TipOrderView view) {
        // Both parsers that pay uses get the same view, so results from payOrder are reported to
        // this screen.
        this.view = view;
        successParser.setView(this.view);
        errorParser.setView(this.view);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void detachView() {

    }

    @Override
    public void loadPayInfo(String id) {
        view.showToast(view.getContext().getString(R.string.loading));
        // Cleared before the request so a reload cannot combine fresh accounts with stale pay
        // info; it becomes true again only after this response parses.
        payInfoLoaded = false;
        requestApi.getPayInfo(new Response.Listener<ResponseData>() {
            @Override
            public void onResponse(ResponseData responseData) {
                view.hideLoading();
                // A status code of 1 is the only success value; any other code goes to
                // onTipFailed.
                if (responseData.status.code == 1) {
                    responseData.parseResult(APIUPayInfo.class);
                    APIUPayInfo payInfoResponse = (APIUPayInfo)responseData.data;
                    try {
                        // The pay info arrives as a JSON string nested inside the response and is
                        // parsed a second time below; an empty string counts as a failure.
                        if (TextUtils.isEmpty(payInfoResponse.payInfo)) {
                            view.showError("支付信息为空");
                            view.hideLoading();
                            view.onTipFailed();
                        } else {
                            Gson gson = new Gson();
                            payInfo = gson.fromJson(payInfoResponse.payInfo,APIUPayInfo.PayInfo.class);
                            // Set only once the pay info has parsed; the failure branches call
                            // onTipFailed and leave it unset.
                            payInfoLoaded = true;
                            // Whichever of this callback and the one in loadAccounts finishes
                            // second is the one that actually shows the data.
                            showPayDataIfReady();
                        }
                    } catch (JsonSyntaxException e) {
                        // Malformed nested JSON lands here; the raw string is shown before the
                        // generic error message.
                        view.showError(payInfoResponse.payInfo);
                        view.showError("支付数据解析异常");
                        view.hideLoading();
                        view.onTipFailed();
                        e.printStackTrace();
                    }
                } else {
                    view.hideLoading();
                    view.onTipFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Network and HTTP failures end the same way as a non-success status code.
                view.hideLoading();
                view.onTipFailed();
            }
        }, id);
    }

    @Override
    public void loadAccounts(String id) {
        // Reset first for the same reason as payInfoLoaded in loadPayInfo.
        accountLoaded = false;
        view.showToast(view.getContext().getString(R.string.loading));
        requestApi.getAccountList(new Response.Listener<ResponseData>() {
            @Override
            public void onResponse(ResponseData responseData) {
                view.hideLoading();
                if (responseData.status.code == 1) {
                    responseData.parseResult(APIUAccountList.class);
                    accountList = (APIUAccountList)responseData.data;
                    // A null result, a null list and an empty list all end in onTipFailed and
                    // leave accountLoaded false.
                    if (accountList == null ||
                            accountList.accounts == null ||
                            accountList.accounts.size() == 0) {
                        view.showError("账户数据为空");
                        view.hideLoading();
                        view.onTipFailed();
                    } else {
                        // Only a non-empty list counts as loaded.
                        accountLoaded = true;
                        showPayDataIfReady();
                    }
                } else {
                    view.hideLoading();
                    view.onTipFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                view.hideLoading();
                view.onTipFailed();
            }
        }, id);
    }

    @Override
    public void loadOrderStatus(String id) {
        // Unlike the two loaders, this request shows no loading toast and touches neither loaded
        // flag; a successful status is passed to the view as parsed.
        requestApi.getOrderStatus(new Response.Listener<ResponseData>() {
            @Override
            public void onResponse(ResponseData responseData) {
                view.hideLoading();
                if (responseData.status.code == 1) {
                    responseData.parseResult(APIOrderStatus.class);
                    APIOrderStatus orderStatus = (APIOrderStatus)responseData.data;
                    view.showTipStatus(orderStatus);
                } else {
                    view.hideLoading();
                    view.onTipFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                view.hideLoading();
                view.onTipFailed();
            }
        }, id);
    }

    @Override
    public void showRewardPriceOptions() {
        // The price choices come from the configuration held by buProcessor, not from a request.
        view.showTipTags(buProcessor.getConfig().rewardPriceOptions);
    }

    @Override
    public void pay(String id, double price, String account, String use, String payId,String payType) {
        // A missing payId stops here, before any request is sent.
        if(TextUtils.isEmpty(payId))
        {
            view.showError("payId is null");
            return;
        }
        // Kept in a field because the success callback, built once in the constructor, reads it
        // later to pick a payment helper when the result is 4.
        this.payType = payType;
        view.showToast(view.getContext().getString(R.string.loading));
        // The price is sent as text made by string concatenation of the double, so 5.0 becomes
        // "5.0". Results go to successParser and errorParser rather than to inline listeners.
        requestApi.payOrder(successParser, errorParser, "" + price, account, use, payId,payType);
    }

    // Shows the payment data only once both the accounts and the pay info have loaded.
    final void showPayDataIfReady() {
        // Both flags must be set. For example, if the accounts arrive first this returns without
        // effect, and the later pay-info callback shows everything.
        if (accountLoaded && payInfoLoaded) {
            view.showTipAccounts(accountList);
            view.showTipPayInfo(payInfo);
            view.showTipPayDetail(payInfo);
            view.hideLoading();
        }
    }

    final BuProcessor buProcessor;
    private final ICustomerRequestApi requestApi;
    private final ErrorRespParser<TipOrderView> errorParser = new ErrorRespParser<>();
    private final SuccessRespParser<TipOrderView> successParser;
    /**
     * Set by attachView; every callback dereferences it.
     */
    TipOrderView view;
    APIUAccountList accountList;
    APIUPayInfo.PayInfo payInfo;
    /**
     * Empty until pay is called; with an empty or unrecognised type, result 4 starts neither
     * payment helper.
     */
    String payType = "";

    public PresenterTipOrderImpl(ICustomerRequestApi requestApi, BuProcessor buProcessor) {
        this.requestApi = requestApi;
        this.buProcessor = buProcessor;
        // Built once and reused by every pay call; it reads payType and view from the fields when
        // a response arrives, not when the callback is created.
        successParser = new SuccessRespParser<>(new SuccessRespParser.ISuccessParserCallbak() {
            @Override
            public void onSuccess(ResponseData mResponseData) {
                APIOrderPayInfo payResultResponse = mResponseData.parseResult(APIOrderPayInfo.class);
                // The result code is a string; a null response, a missing payResult, an empty code
                // or "0" all show the failure message.
                if(payResultResponse == null || payResultResponse.payResult == null || TextUtils.isEmpty(payResultResponse.payResult.result) || "0".equals(payResultResponse.payResult.result))
                {
                    view.showError("支付失败");
                }
                else if("1".equals(payResultResponse.payResult.result))
                {
                    // Codes 1 and 3 both end in onTipSuccess; only code 1 makes this extra call
                    // first.
                    MobclickAgent.a(view.getContext(), "支付页面之确认支付");
                    view.onTipSuccess();
                }
                else if("2".equals(payResultResponse.payResult.result))
                {
                    view.showError("余额不足");
                }
                else if("3".equals(payResultResponse.payResult.result))
                {
                    view.onTipSuccess();
                }
                else if("4".equals(payResultResponse.payResult.result))
                {
                    // Code 4 hands the ext payload to a payment helper chosen by payType; an empty
                    // payload instead shows an error that includes the complaints telephone number
                    // from the config.
                    if(TextUtils.isEmpty(payResultResponse.payResult.ext))
                    {
                        view.showError("支付出错,请联系客服"+buProcessor.getConfig().telephoneComplaints);
                    }
                    else {
                        // "alipay_app" goes to payByAlipay and "wxpay_app" to payByWeChat, both
                        // with 1 as the second argument; any other type does nothing.
                        if ("alipay_app".equals(payType)) {
                            PayZFBHelper.getInstance().payByAlipay(payResultResponse.payResult.ext, 1, view);
                        } else if ("wxpay_app".equals(payType)) {
                            PayWXHelper.getInstance().payByWeChat(payResultResponse.payResult.ext, 1, view);
                        }
                    }
                }
                else if("5".equals(payResultResponse.payResult.result))
                {
                    // Codes 5 and 6 show the same message; a code not matched by any branch
                    // produces no feedback.
                    view.showError("企业账户余额不足，请联系企业管理员。");
                }
                else if("6".equals(payResultResponse.payResult.result))
                {
                    view.showError("企业账户余额不足，请联系企业管理员。");
                }
            }
        });
    }
    /**
     * Readiness flags for the two loaders, read together by showPayDataIfReady.
     */
    private boolean accountLoaded = false;
    private boolean payInfoLoaded = false;
}
