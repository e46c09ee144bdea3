/*
 * Presents a service agreement: it loads the agreement for an id and signs it. Each request goes
 * through the injected request API, and the reply's status code becomes calls on the attached
 * view. attachView must run before loadAgreement or agreeAgreement, because both use the view
 * field at once and again in their callbacks. Status code 1 counts as success and 5021 leads to
 * the progress display. Any other code shows its message only when the message is non-empty.
 */
package com.selbero.customer.presenter.impl;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selbero.customer.entity.nservice.FB_AgreementInfo;
import com.selbero.customer.network.ErrorRespParser;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.network.ResponseData;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.presenter.PresenterServiceAgreement;
import com.selbero.customer.utils.SharePreferenceUtil;
import com.selbero.customer.views.ServiceAgreementView;

public class PresenterServiceAgreementImpl implements PresenterServiceAgreement {

    /**
     * Set only by attachView; detachView leaves it in place, so callbacks that arrive later still
     * reach this view.
     */
    ServiceAgreementView view;

    private final ICustomerRequestApi requestApi;
    private final SharePreferenceUtil preferenceUtil;
    private final BuProcessor buProcessor;
    /**
     * Bound to the view in attachView; neither request here passes it, since both supply their own
     * error listeners.
     */
    private ErrorRespParser<ServiceAgreementView> errorParser = new ErrorRespParser<>();

    public PresenterServiceAgreementImpl(ICustomerRequestApi requestApi, SharePreferenceUtil preferenceUtil, BuProcessor buProcessor) {
        this.requestApi = requestApi;
        this.preferenceUtil = preferenceUtil;
        this.buProcessor = buProcessor;
    }

    @Override
    public void init() {

    }

    @Override
    public void attachView(ServiceAgreementView view) {
        this.view = view;
        errorParser.setView(this.view);
    }

    @Override
    public void loadAgreement(final String id) {
        this.view.showToast("");

        requestApi.requestAgreementInfo(new Response.Listener<ResponseData>() {
            @Override
            public void onResponse(ResponseData response) {
                view.hideLoading();
                // parseResult must run before the cast, because response.data is read as an
                // FB_AgreementInfo right after it.
                if(response.status.code == 1){
                    response.parseResult(FB_AgreementInfo.class);
                    FB_AgreementInfo info = (FB_AgreementInfo) response.data;

                    view.showAgreement(info);
                }else if(response.status.code == 5021){
                    view.showAgreementProgress();
                }else if(!TextUtils.isEmpty(response.status.message)){
                    view.showError(response.status.message);
                    view.showAgreementEmpty();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A transport failure hides loading and shows the empty state without any message.
                view.hideLoading();
                view.showAgreementEmpty();
            }
        },id);
    }

    @Override
    public void detachView() {

    }

    @Override
    public void agreeAgreement(String orderId) {
        this.view.showToast("");

        requestApi.requestSignAgreement(new Response.Listener<ResponseData>() {
            @Override
            public void onResponse(ResponseData response) {
                view.hideLoading();
                // Success shows a fixed confirmation text through showError and hides the
                // agreement progress.
                if(response.status.code == 1){
                    view.showError("协议签订成功");
                    view.hideAgreementProgress();
                }else if(response.status.code == 5021){
                    view.showAgreementProgress();
                }else if(!TextUtils.isEmpty(response.status.message)){
                    view.showError(response.status.message);
                    view.showAgreementEmpty();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                view.hideLoading();
                view.showAgreementEmpty();
            }
        },orderId);
    }

    @Override
    public void destroy() {

    }

}
