/*
 * Checks the phone-call stage of a mediation order. waitForPhone requests the order once, stores
 * its proxy id against its pay id through OrderIdToPayIdHelper, and turns the numeric status into
 * a call-started or call-ended callback on the view. attachView must run first, because both the
 * empty-id check and the reply handler use view.
 */
package com.selbero.customer.presenter.impl;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selbero.customer.entity.APIMediationOrder;
import com.selbero.customer.helper.OrderIdToPayIdHelper;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.network.ResponseData;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.presenter.PresenterMediationWaitPhone;
import com.selbero.customer.views.MediationWaitPhoneView;

public class PresenterMediationWaitPhoneImpl implements PresenterMediationWaitPhone {
    private final ICustomerRequestApi api;
    private final BuProcessor buProcessor;
    MediationWaitPhoneView view;

    public PresenterMediationWaitPhoneImpl(ICustomerRequestApi api, BuProcessor buProcessor) {
        this.api = api;
        this.buProcessor = buProcessor;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void attachView(MediationWaitPhoneView view) {
        this.view = view;
    }

    @Override
    public void onPause() {

    }


    @Override
    public void waitForPhone(String orderId) {
        // An empty or null orderId is reported, and no request is made.
        if (TextUtils.isEmpty(orderId)) {
            view.showError("request order status orderId is null");
        } else {
            api.requestMediationOrder(new Response.Listener<ResponseData>() {
                @Override
                public void onResponse(ResponseData responseData) {
                    // Only status code 1 is parsed; every other code produces a generic error.
                    if (responseData.status.code == 1) {
                        APIMediationOrder apiMediationOrder = responseData.parseResult(APIMediationOrder.class);
                        // This guard checks only the status string. The proxy id and payId are
                        // passed to savePayId as they are.
                        if (apiMediationOrder == null || apiMediationOrder.mediateProxy == null || TextUtils.isEmpty(apiMediationOrder.mediateProxy.status)) {
                            view.showError("APIMediationOrder is null");
                        } else {
                            // The mapping is saved before the status is examined, so it is stored
                            // whatever the status value turns out to be.
                            OrderIdToPayIdHelper.getInstance().savePayId(apiMediationOrder.mediateProxy.id, apiMediationOrder.mediateProxy.payId);

                            // A non-numeric status makes Integer.parseInt throw
                            // NumberFormatException. For example, "523" calls onPhoneCallStarted,
                            // "504" calls onPhoneCallEnded, and "700" falls to default with no
                            // callback.
                            switch (Integer.parseInt(apiMediationOrder.mediateProxy.status)) {
                                case 501:
                                case 503:
                                case 504:
                                case 510:
                                    view.onPhoneCallEnded();

                                    break;
                                case 522:
                                case 523:
                                case 531:
                                    view.onPhoneCallStarted();
                                    break;
                                default:
                                    break;
                            }
                        }
                    } else {
                        view.showError("mediationOrder responseData.status.code error");
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                }
            }, orderId);
        }
    }

    @Override
    public void onDestroy() {

    }
}
