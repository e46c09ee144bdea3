/*
 * Drives the order payment screen. It fetches the user's payment accounts and the order's pay info
 * in two independent requests, submits a payment, and routes the server's result code to an in-app
 * finish, an error message or an Alipay or WeChat Pay hand-off. The two fetches share the
 * accountsLoaded and payInfoLoaded flags: each fetch clears its own flag when it starts and sets
 * it on a usable reply. proceedToPay fills the screen only after both flags are set, whichever
 * reply arrives last. createPayment records the chosen method so the shared success callback can
 * pick the matching helper, and attachView must come first because nearly every path dereferences
 * view.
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
import com.selbero.customer.entity.OrderFromArticleInfo;
import com.selbero.customer.entity.nservice.FB_OrderStatus;
import com.selbero.customer.helper.PayWXHelper;
import com.selbero.customer.helper.PayZFBHelper;
import com.selbero.customer.network.ErrorRespParser;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.network.ResponseData;
import com.selbero.customer.network.SuccessRespParser;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.presenter.PresenterPayOrder;
import com.selbero.customer.utils.TimeUtil;
import com.selbero.customer.views.PayOrderView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.umeng.analytics.MobclickAgent;

public class PresenterPayOrderImpl implements PresenterPayOrder {
    private final ICustomerRequestApi api;
    final BuProcessor buProcessor;

    private final SuccessRespParser<PayOrderView> successParser;
    private final ErrorRespParser<PayOrderView> errorParser = new ErrorRespParser<>();

    /**
     * Parsed from the JSON string carried inside the pay-info reply; it matches the current order
     * only while payInfoLoaded is true.
     */
    APIUPayInfo.PayInfo payInfo;
    APIUAccountList accountList;
    String paymentMethod = "";
    /**
     * Readiness flags for the two fetches that proceedToPay waits on. Each flag is reset when its
     * own request starts.
     */
    boolean accountsLoaded = false, payInfoLoaded = false;

    @Override
    public void loadPayMethods() {
        // Shows the reward price options from the current BuProcessor config as selectable tags.
        view.showPayTags(buProcessor.getConfig().rewardPriceOptions);
    }


    PayOrderView view;

    public PresenterPayOrderImpl(ICustomerRequestApi api, BuProcessor buProcessor) {
        this.api = api;
        this.buProcessor = buProcessor;
        // A single callback serves every payOrder reply. It reads paymentMethod at reply time, so
        // the value set by the latest createPayment decides which third-party helper runs.
        successParser = new SuccessRespParser<>(new SuccessRespParser.ISuccessParserCallbak() {
            @Override
            public void onSuccess(ResponseData responseData) {
                APIOrderPayInfo payResult = responseData.parseResult(APIOrderPayInfo.class);
                // A null result, an empty result or "0" all go to the generic failure message in
                // the outer else. Codes "1" to "6" get their own branches, and any other non-zero
                // code produces no visible effect.
                if (payResult != null && payResult.payResult != null && !TextUtils.isEmpty(payResult.payResult.result) && !"0".equals(payResult.payResult.result)) {
                    if ("1".equals(payResult.payResult.result)) { // 支付成功
                        MobclickAgent.onEvent(view.getContext(), "支付页面之确认支付");
                        view.onPayFinished();
                    } else if ("2".equals(payResult.payResult.result)) // 余额不足
                    {
                        view.showError("余额不足");
                    } else if ("3".equals(payResult.payResult.result))
                    {
                        // Code "3" finishes the payment the same way as "1", but logs no analytics
                        // event.
                        view.onPayFinished();
                    } else if ("4".equals(payResult.payResult.result)) // 跳转第三方支付
                    {
                        // The third-party branch needs ext as the payload for the payment helper.
                        // Without it, the user is shown the complaint telephone number from the
                        // config.
                        if (TextUtils.isEmpty(payResult.payResult.ext)) {
                            view.showError("支付出错," + "请联系客服" + buProcessor.getConfig().telephoneComplaints);
                        } else {
                            // "alipay_app" goes to PayZFBHelper and "wxpay_app" goes to
                            // PayWXHelper. Any other stored method leaves this reply with no
                            // visible effect.
                            if ("alipay_app".equals(paymentMethod)) {
                                PayZFBHelper.getInstance().payByAlipay(payResult.payResult.ext, 1, view);
                            } else if ("wxpay_app".equals(paymentMethod)) {
                                PayWXHelper.getInstance().payByWeChat(payResult.payResult.ext, 1, view);
                            }
                        }
                    } else if ("5".equals(payResult.payResult.result))
                    {
                        // Codes "5" and "6" show the same message.
                        view.showError("企业账户余额不足，请联系企业管理员。");
                    } else if ("6".equals(payResult.payResult.result))
                    {
                        view.showError("企业账户余额不足，请联系企业管理员。");
                    }
                } else {
                    view.showError("支付失败");
                }
            }
        });
    }

    /**
     * Called from both fetch success paths. It acts only on the second arrival, so the first reply
     * returns without effect. For example, if the accounts arrive first, only accountsLoaded is
     * true and nothing is shown until the pay-info reply sets payInfoLoaded.
     */
    final void proceedToPay() {
        if (accountsLoaded && payInfoLoaded) {
            view.showPayAccounts(accountList);
            view.showPayInfo(payInfo);
            view.showPayInfoDetail(payInfo);

            view.hideLoading();
        }
    }

    @Override
    public void init() {

    }

    @Override
    public void attachView(PayOrderView v) {
        view = v;
        successParser.setView(view);
        errorParser.setView(view);
    }

    @Override
    public void loadPayOrder(String orderId) {

        // Only the accounts flag is cleared here. Pay info loaded by an earlier selectPayMethod
        // still counts and can pair with the new accounts reply.
        accountsLoaded = false;
        view.showToast(view.getContext().getString(R.string.loading));


        api.requestByIdK(new Response.Listener<ResponseData>() {
            @Override
            public void onResponse(ResponseData responseData) {
                view.hideLoading();
                if (responseData.status.code == 1) {
                    responseData.parseResult(APIUAccountList.class);
                    accountList = (APIUAccountList) responseData.data;
                    // A null object, a null list and an empty list are all treated as no data.
                    // They end through onPayStarted, as the other failure paths do.
                    if (accountList == null || accountList.accounts == null || accountList.accounts.size() == 0) {
                        view.showError("账户数据为空");
                        view.hideLoading();
                        view.onPayStarted();
                    } else {
                        // Only a non-empty list counts as loaded, so a later pay-info reply cannot
                        // fill the screen after this failure.
                        accountsLoaded = true;
                        proceedToPay();
                    }
                } else {
                    view.hideLoading();
                    view.onPayStarted();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                view.hideLoading();
                view.onPayStarted();
            }
        }, orderId);

    }

    @Override
    public void createPayment(String orderId, double payPrice, String payType, String channelAccountId, String payCt, final String paymentMethod) {
        // payCt must be non-empty; otherwise only an error is shown and no request is sent.
        if (TextUtils.isEmpty(payCt)) {
            view.showError("payId is null");
        } else {
            // Stored before the request so the shared success callback chooses the helper for this
            // payment.
            this.paymentMethod = paymentMethod;
            view.showToast(view.getContext().getString(R.string.loading));
            // The price goes out as the double's string form, so 12.5 becomes "12.5" and 10
            // becomes "10.0".
            api.payOrder(successParser, errorParser, payPrice + "", payType, channelAccountId, payCt, paymentMethod);
        }
    }

    @Override
    public void applyCoupon(String orderId, String couponCode) {

        // Builds the coupon request from the current user id and the local time formatted as
        // yyyy-MM-dd HH:mm:ss. Gson serializes it, and the JSON string goes to requestDetailD.
        OrderFromArticleInfo applyInfo = new OrderFromArticleInfo(api.getUserId(), couponCode, orderId, "1", TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
        String postString = new Gson().toJson(applyInfo);
        api.requestDetailD(new Response.Listener<ResponseData>() {
            @Override
            public void onResponse(ResponseData resp) {

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }, postString);
    }

    @Override
    public void detachView() {

    }

    @Override
    public void selectPayMethod(String orderId) {
        view.showToast(view.getContext().getString(R.string.loading));

        // Only the pay-info flag is cleared here; loadPayOrder owns the accounts flag.
        payInfoLoaded = false;
        api.requestByIdL(new Response.Listener<ResponseData>() {
            @Override
            public void onResponse(ResponseData responseData) {
                view.hideLoading();
                if (responseData.status.code == 1) {
                    responseData.parseResult(APIUPayInfo.class);
                    APIUPayInfo response = (APIUPayInfo) responseData.data;
                    try {
                        // An empty payInfo string counts as missing. A non-empty one is itself
                        // JSON and is parsed a second time, into PayInfo.
                        if (TextUtils.isEmpty(response.payInfo)) {
                            view.showError("支付信息为空");
                            view.hideLoading();
                            view.onPayStarted();
                        } else {
                            payInfo = new Gson().fromJson(response.payInfo, APIUPayInfo.PayInfo.class);
                            // Set only once the pay info has parsed, so empty or malformed info
                            // never counts as loaded.
                            payInfoLoaded = true;
                            proceedToPay();
                        }
                    } catch (JsonSyntaxException e) {
                        view.showError(response.payInfo);
                        view.showError("支付数据解析异常");
                        view.hideLoading();
                        view.onPayStarted();
                        e.printStackTrace();
                    }
                } else {
                    view.hideLoading();
                    view.onPayStarted();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                view.hideLoading();
                view.onPayStarted();
            }
        }, orderId);

    }

    @Override
    public void destroy() {

    }

    @Override
    public void checkPayResult(String orderId) {
        // Fetches the order's payment status for the view. Unlike the other loaders, it shows no
        // loading toast before the request.
        api.requestByIdH(new Response.Listener<ResponseData>() {
            @Override
            public void onResponse(ResponseData resp) {
                view.hideLoading();
                // On status 1 the parsed APIOrderStatus goes straight to showPayStatus. Any other
                // status, or a transport error, ends through onPayStarted.
                if (resp.status.code == 1) {
                    resp.parseResult(APIOrderStatus.class);
                    APIOrderStatus status = (APIOrderStatus) resp.data;
                    //检查用户的支付状态
                    view.showPayStatus(status);
                } else {
                    view.hideLoading();
                    view.onPayStarted();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                view.hideLoading();
                view.onPayStarted();
            }
        }, orderId);
    }



    @Override
    public void loadOrderDetail(String orderId)
    {
        // Starts the loading state with an empty toast text.
        view.showToast("");

        api.requestByIdY(new Response.Listener<ResponseData>() {
            @Override
            public void onResponse(ResponseData resp) {

                view.hideLoading();
                // Besides success there are three outcomes. Code 5021 clears the pay selection,
                // any other code with a message ends through onPayStarted, and a code without a
                // message only hides loading.
                if (resp.status.code == 1){
                    resp.parseResult(FB_OrderStatus.class);
                    FB_OrderStatus orderStatus = (FB_OrderStatus) resp.data;

                    view.showServicePayStatus(orderStatus);
                } else if(resp.status.code == 5021)
                {
                    view.clearPaySelection();
                } else if (!TextUtils.isEmpty(resp.status.message)) {
                    view.hideLoading();
                    view.onPayStarted();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                view.hideLoading();
                view.onPayStarted();
            }
        }, orderId);

    }
}
