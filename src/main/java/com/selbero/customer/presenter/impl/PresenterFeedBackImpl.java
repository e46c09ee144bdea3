/*
 * Submits feedback text through the request API and reports the result to the FeedBackView set by
 * attachView, which must be called first because both callbacks use that view. The other lifecycle
 * methods do nothing, so the view reference stays set after detachView.
 */
package com.selbero.customer.presenter.impl;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.network.ResponseData;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.presenter.PresenterFeedBack;
import com.selbero.customer.views.FeedBackView;

public class PresenterFeedBackImpl implements PresenterFeedBack {

    FeedBackView view;
    private ICustomerRequestApi requestApi;
    private BuProcessor buProcessor;


    public PresenterFeedBackImpl(ICustomerRequestApi requestApi, BuProcessor buProcessor) {
        this.requestApi = requestApi;
        this.buProcessor = buProcessor;
    }

    @Override
    public void init() {
    }

    @Override
    public void attachView(FeedBackView view) {
        this.view = view;
    }

    @Override
    public void submitFeedBack(String suggestion) {
        view.showToast("提交中...");
        // The suggestion goes last, after the success and error listeners, and both listeners hide
        // the loading state before doing anything else.
        requestApi.submitFeedback(new Response.Listener<ResponseData>() {
                    @Override
                    public void onResponse(ResponseData responseData) {
                        view.hideLoading();
                        // Only code 1 counts as success, clearing the input and reporting true;
                        // any other code shows the server message, and if that message is empty
                        // the user sees nothing beyond the hidden loading state.
                        if(responseData.status.code == 1){
                            view.clearFeedbackInput();
                            view.onFeedbackResult(true);
                        }else if(!TextUtils.isEmpty(responseData.status.message)){
                            view.showError(responseData.status.message);
                        }

                    }
                },new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        view.hideLoading();
                        view.showError("提交失败,服务器维护中...");
                    }
                }, suggestion);
    }

    @Override
    public void detachView() {
    }

    @Override
    public void destroy() {
    }
}
