/*
 * Submits one service evaluation for an order to the server and reports the outcome to the
 * attached view. attachView must run first, because it stores the view and also points the error
 * parser at it. Request errors go to that error parser, while the anonymous success listener
 * handles replies.
 */
package com.selbero.customer.presenter.impl;

import com.android.volley.Response;
import com.selbero.customer.network.ErrorRespParser;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.network.ResponseData;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.presenter.PresenterServiceEvaluateLawyer;
import com.selbero.customer.views.ServiceEvaluateLawyerView;

public class PresenterServiceEvaluateLawyerImpl implements PresenterServiceEvaluateLawyer {


    private final ICustomerRequestApi requestApi;
    ServiceEvaluateLawyerView view;
    private final BuProcessor buProcessor;
    /**
     * Created once per presenter and reused by every submission, so it reports to whichever view
     * was attached last.
     */
    private final ErrorRespParser<ServiceEvaluateLawyerView> errorRespParser = new ErrorRespParser<>();

    @Override
    public void init() {

    }


    public PresenterServiceEvaluateLawyerImpl(ICustomerRequestApi requestApi, BuProcessor buProcessor) {
        this.requestApi = requestApi;
        this.buProcessor = buProcessor;
    }

    @Override
    public void attachView(ServiceEvaluateLawyerView view) {
        this.view = view;
        errorRespParser.setView(view);

    }

    @Override
    public void submitServiceEvaluation(String orderId, String lawyerId, String score, String content) {
        // The view is used without a null check, so calling this before attachView throws a
        // NullPointerException.
        view.showToast("");
        requestApi.submitServiceEvaluation(new Response.Listener<ResponseData>() {
            @Override
            public void onResponse(ResponseData data) {
                view.hideLoading();
                // Status code 1 means the evaluation was accepted. Any other code shows
                // status.message as an error and does not signal completion.
                if (data.status.code == 1) {
                    view.onServiceEvaluateSubmitted();
                } else {
                    view.showError(data.status.message);
                }
            }
        }, errorRespParser, orderId, lawyerId, score, content);
    }

    @Override
    public void detachView() {

    }

    @Override
    public void destroy() {

    }
}
