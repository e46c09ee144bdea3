/*
 * Drives a screen where the customer enters identity details and places a service order, relaying
 * server results to ServiceWriteInfoView. attachView must come first, because both parsers and
 * every callback use view. loadViewInfoList fetches a list through successParser.
 * updatePersonalInfo checks the name and ID locally and, on success, writes them into the personal
 * info cached by BuProcessor. placeOrder sends the product ids and entered details, then branches
 * on status codes 1, 210, 211/212 and any other code.
 */
package com.selbero.customer.presenter.impl;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selbero.customer.entity.APIOrderAndPay;
import com.selbero.customer.entity.APIPersonalInfo;
import com.selbero.customer.entity.nservice.FB_ProductDto;
import com.selbero.customer.entity.writeinfo.APIViewInfoList;
import com.selbero.customer.network.ErrorRespParser;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.network.ResponseData;
import com.selbero.customer.network.SuccessRespParser;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.presenter.PresenterServiceWriteInfo;
import com.selbero.customer.utils.SharePreferenceUtil;
import com.selbero.customer.views.ServiceWriteInfoView;

import javax.inject.Inject;

public class PresenterServiceWriteInfoImpl implements PresenterServiceWriteInfo {

    private final ICustomerRequestApi requestApi;
    private final SharePreferenceUtil sharePreferences;
    /**
     * Holds the cached personal info that updatePersonalInfo changes after a successful update.
     */
    final BuProcessor buProcessor;
    ServiceWriteInfoView view;

    private ErrorRespParser<ServiceWriteInfoView> errorParser = new ErrorRespParser<>();
    /**
     * Success handler for loadViewInfoList: for each response SuccessRespParser passes on, it
     * parses the data as APIViewInfoList and hands it to the view.
     */
    private final SuccessRespParser<ServiceWriteInfoView> successParser = new SuccessRespParser<>(
            new SuccessRespParser.ISuccessParserCallbak() {
                @Override
                public void onSuccess(ResponseData response) {
                    view.hideLoading();
                    response.parseResult(APIViewInfoList.class);
                    APIViewInfoList infoList = (APIViewInfoList) response.data;
                    view.showInfoList(infoList);
                }
            }
    );

    @Inject
    public PresenterServiceWriteInfoImpl(ICustomerRequestApi requestApi,
                                          SharePreferenceUtil sharedPrefrences, BuProcessor buProcessor) {
        this.requestApi = requestApi;
        this.sharePreferences = sharedPrefrences;
        this.buProcessor = buProcessor;
    }

    @Override
    public void init() {

    }

    @Override
    public void attachView(ServiceWriteInfoView view) {
        this.view = view;
        this.errorParser.setView(view);
        // Both parsers report through the view, so they need it set before any request is sent.
        this.successParser.setView(view);
    }

    @Override
    public void detachView() {

    }

    @Override
    public void updatePersonalInfo(final String realName, final String cardId) {
        // The checks run in order, so a missing name is reported even when the ID is also missing.
        // No request is sent until both fields are non-empty.
        if (TextUtils.isEmpty(realName)) {
            view.showError("\u8bf7\u586b\u5199\u60a8\u7684\u771f\u5b9e\u59d3\u540d");
        } else if (TextUtils.isEmpty(cardId)) {
            view.showError("\u8bf7\u586b\u5199\u60a8\u7684\u8eab\u4efd\u8bc1\u53f7");
        } else {
        view.showToast("");
        requestApi.updatePersonalInfo(new Response.Listener<ResponseData>() {
            @Override
            public void onResponse(ResponseData response) {
                view.hideLoading();
                if (response.status.code == 1) {
                    view.hideWriteLoading();
                    view.showError("\u66f4\u65b0\u6210\u529f");
                    // Reuses the cached object when one exists and creates a new one otherwise.
                    // Only realName and cardId change; other cached fields keep their values.
                    APIPersonalInfo personalInfo = buProcessor.getPersonalInfo();
                    if (null == personalInfo) {
                        personalInfo = new APIPersonalInfo();
                    }
                    personalInfo.realName = realName;
                    personalInfo.cardId = cardId;
                    buProcessor.setPersonalInfo(personalInfo);
                } else if (!TextUtils.isEmpty(response.status.message)) {
                    view.showError(response.status.message);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                view.hideLoading();
            }
        }, realName, cardId);
        }

    }

    @Override
    public void placeOrder(FB_ProductDto product, String name, String idCard, String phone) {
        view.showToast("");
        requestApi.placeOrder(new Response.Listener<ResponseData>() {
            @Override
            public void onResponse(ResponseData response) {
                view.hideLoading();
                if (response.status.code == 1) {
                    response.parseResult(APIOrderAndPay.class);
                    APIOrderAndPay payInfo = (APIOrderAndPay) response.data;
                    view.showError("\u4e0b\u5355\u6210\u529f");
                    if (null != payInfo) {
                        view.showInfoError(payInfo.orderId);
                    }
                } else if (response.status.code == 210) {
                    view.showError(response.status.message);
                    view.onWriteInfoSaved();
                } else if (response.status.code == 211
                        || response.status.code == 212) {
                    // For 211 or 212, the payload decides the path. Without a payId a fixed
                    // message is shown; otherwise the raw code (211 or 212) is passed to
                    // setInfoStep.
                    response.parseResult(APIOrderAndPay.class);
                    APIOrderAndPay payInfo = (APIOrderAndPay) response.data;
                    if (payInfo == null || TextUtils.isEmpty(payInfo.payId)) {
                        view.showError("\u8bf7\u53bb\u8ba2\u5355\u5217\u8868\u652f\u4ed8\u672a\u4ed8\u8d39\u7684\u8ba2\u5355");
                    } else {
                        view.setInfoStep(response.status.code);
                    }
                } else if (!TextUtils.isEmpty(response.status.message)) {
                    view.showError(response.status.message);
                }
            }
        }, errorParser, product.id, product.parentId, name, idCard, phone);
    }

    @Override
    public void loadViewInfoList(String parentId, String expertSolutionId) {
        view.showToast("");
        // On failure the view gets hideLoading, then showWriteLoading; success is handled by
        // successParser.
        requestApi.getViewInfoList(successParser, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                view.hideLoading();
                view.showWriteLoading();
            }
        }, parentId, expertSolutionId);
    }

    @Override
    public void destroy() {

    }
}
