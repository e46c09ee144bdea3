/*
 * Drives the service main screen: confirming a service, loading its order status, searching a
 * service, opening lawyer info and calling a chosen lawyer, each through one request on the
 * request API. Every reply callback first hides loading and then branches on status.code, where 1
 * means success. Code 5021 switches the view to its empty state in every method except
 * openService. loadMain chains into loadServiceList after a reply with code 1, so the order status
 * refreshes. attachView must be called first, since the callbacks and the shared error parser use
 * the view.
 */
package com.selbero.customer.presenter.impl;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selbero.customer.entity.nservice.FB_LawyerInfo;
import com.selbero.customer.entity.nservice.FB_OrderStatus;
import com.selbero.customer.network.ErrorRespParser;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.network.ResponseData;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.presenter.PresenterServiceMain;
import com.selbero.customer.utils.SharePreferenceUtil;
import com.selbero.customer.views.ServiceMainView;

public class PresenterServiceMainImpl implements PresenterServiceMain {


    private final ICustomerRequestApi requestApi;
    private final SharePreferenceUtil sharePreferenceUtil;
    ServiceMainView view;
    private final BuProcessor buProcessor;
    /**
     * selectLawyer, loadMain and searchService share this as their error listener. loadServiceList
     * and openService use their own anonymous error listeners instead.
     */
    private ErrorRespParser<ServiceMainView> errorRespParser = new ErrorRespParser<>();

    @Override
    public void init() {

    }


    public PresenterServiceMainImpl(ICustomerRequestApi requestApi, SharePreferenceUtil sharePreferenceUtil, BuProcessor buProcessor) {
        this.requestApi = requestApi;
        this.sharePreferenceUtil = sharePreferenceUtil;
        this.buProcessor = buProcessor;
    }

    @Override
    public void selectLawyer(FB_LawyerInfo info) {
        view.showToast("");
        requestApi.callLawyer(new Response.Listener<ResponseData>() {
            @Override
            public void onResponse(ResponseData data) {
                view.hideLoading();
                // Code 1 shows a fixed message, and 5021 empties the main view. 5034 shows the
                // server message even when it is empty. Any other code shows the message only if
                // it is non-empty.
                if (data.status.code == 1) {
                    view.showError("请耐心等待电话呼入,如无法拨通请稍后重试");
                } else if (data.status.code == 5021) {
                    view.showMainEmpty();
                } else if (data.status.code == 5034) {
                    view.showError(data.status.message);
                } else {
                    if (!TextUtils.isEmpty(data.status.message)) {
                        view.showError(data.status.message);
                    }
                }
            }
        }, errorRespParser, info.orderId, info.lawyerId);
    }


    @Override
    public void attachView(ServiceMainView view) {
        this.view = view;
        errorRespParser.setView(this.view);
    }

    @Override
    public void loadMain(final String serviceId) {
        view.showToast("");
        requestApi.confirmService(new Response.Listener<ResponseData>() {
            @Override
            public void onResponse(ResponseData data) {
                view.hideLoading();
                if (data.status.code == 1) {
                    // Code 1 only means a reply arrived; a result of "0" marks a failed
                    // confirmation, and any other result marks success. In either case the order
                    // status is reloaded with loading shown. For example, code 1 with result "0"
                    // shows the failure message and then calls loadServiceList(serviceId, true).
                    if ("0".equals(data.result)){
                        view.showError("确认服务失败,请重试");
                    } else {
                        view.showError("确认服务成功");
                    }
                    loadServiceList(serviceId, true);
                } else if (data.status.code == 5021) {
                    view.showMainEmpty();
                } else {
                    if (!TextUtils.isEmpty(data.status.message)) {
                        view.showError(data.status.message);
                    }
                }
            }
        }, errorRespParser, serviceId);
    }


    @Override
    public void loadServiceList(String serviceId, boolean showLoading) {
        // showLoading lets callers skip the loading indicator, but hideLoading is still called in
        // both callbacks.
        if (showLoading) {
            view.showToast("");
        }
        requestApi.requestOrderStatus(new Response.Listener<ResponseData>() {
            @Override
            public void onResponse(ResponseData data) {
                view.hideLoading();
                if (data.status.code == 1) {
                    // The result is parsed into FB_OrderStatus before data.data is cast, because
                    // the cast depends on it.
                    data.parseResult(FB_OrderStatus.class);
                    FB_OrderStatus orderStatus = (FB_OrderStatus) data.data;
                    view.showMainOrderStatus(orderStatus);
                } else if (data.status.code == 5021) {
                    view.showMainEmpty();
                } else {
                    // showMainLoading runs only when there is a non-empty message. An unknown code
                    // with an empty message leaves the view as it was after hiding loading.
                    if (!TextUtils.isEmpty(data.status.message)) {
                        view.showError(data.status.message);
                        view.showMainLoading();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure hides loading and returns the view to its main loading state
                // without showing any error text.
                view.hideLoading();
                view.showMainLoading();
            }
        }, serviceId);
    }

    @Override
    public void detachView() {

    }

    @Override
    public void searchService(String serviceId) {
        view.showToast("");
        requestApi.searchService(new Response.Listener<ResponseData>() {
            @Override
            public void onResponse(ResponseData data) {
                view.hideLoading();
                if (data.status.code == 1) {
                    // Success only hides the main loading state; the reply body is not parsed
                    // here.
                    view.hideMainLoading();
                } else if (data.status.code == 5021) {
                    view.showMainEmpty();
                } else {
                    if (!TextUtils.isEmpty(data.status.message)) {
                        view.showError(data.status.message);
                    }
                }
            }
        }, errorRespParser, serviceId);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void openService(String serviceId) {
        view.showToast("");
        requestApi.requestLawyerInfo(new Response.Listener<ResponseData>() {
            @Override
            public void onResponse(ResponseData data) {
                view.hideLoading();
                // Any code other than 1, including 5021, returns the view to its main loading
                // state without showing a message.
                if (data.status.code == 1) {
                    // Parsing into FB_LawyerInfo must come before the cast on the next line.
                    data.parseResult(FB_LawyerInfo.class);
                    FB_LawyerInfo lawyerInfo = (FB_LawyerInfo) data.data;
                    view.showMainLawyer(lawyerInfo);
                } else {
                    view.showMainLoading();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error the view reverts in the same way as on a non-1 reply.
                view.hideLoading();
                view.showMainLoading();
            }
        }, serviceId);
    }
}
