/*
 * Submits a mediation evaluation through ICustomerRequestApi and reports the outcome to the
 * attached view. attachView must run before evaluate, since it sets both the view used by the
 * success listener and the one used by the shared error parser; start, destroy and detachView do
 * nothing.
 */
package com.selbero.customer.presenter.impl;

import com.android.volley.Response;
import com.selbero.customer.network.ErrorRespParser;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.network.ResponseData;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.presenter.PresenterMediationEvaluate;
import com.selbero.customer.views.MediationEvaluateView;

public class PresenterMediationEvaluateImpl implements PresenterMediationEvaluate {
    MediationEvaluateView view;
    private final ICustomerRequestApi api;
    private final BuProcessor buProcessor;
    private final ErrorRespParser<MediationEvaluateView> errorParser = new ErrorRespParser<>();

    public PresenterMediationEvaluateImpl(ICustomerRequestApi api, BuProcessor buProcessor) {
        this.api = api;
        this.buProcessor = buProcessor;
    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void detachView() {

    }

    @Override
    public void attachView(MediationEvaluateView x) {
        this.view = x;
        // Request failures go to errorParser, so it must report to the same view that the success
        // listener uses.
        this.errorParser.setView(x);
    }

    @Override
    public void evaluate(String recordId, String source, String content, String toLawyer, String toMediationRoom) {
        view.showLoading("");
        api.evaluateMediation(new Response.Listener<ResponseData>() {
            @Override
            public void onResponse(ResponseData rd) {
                // The loading indicator shown before the request is hidden here whatever the
                // status code.
                view.hideLoading();
                // Status code 1 means success; any other code shows the server's message as an
                // error.
                if (rd.status.code == 1) {
                    view.onEvaluateSuccess();
                } else {
                    view.showError(rd.status.message);
                }
            }
        }, errorParser, recordId, source, content, toLawyer, toMediationRoom);
    }
}
