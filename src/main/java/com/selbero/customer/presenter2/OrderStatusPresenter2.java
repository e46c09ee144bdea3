/*
 * Checks the order id, then requests the mediation order. OrderStatusSuccessListener and
 * OrderStatusErrorListener receive the reply and reach the view through the package-private view
 * field.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.presenter.PhonePresenter;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.views.MediationPhoneListener;

/**
 * Requests a mediation order's status and routes it to the view. The lifecycle methods do nothing,
 * so attachView must come before loadMediationStatus.
 */
public class OrderStatusPresenter2 implements PhonePresenter {
    private final ApiService apiClient;
    /**
     * The listeners read this field only when the reply arrives, so attaching another view before
     * then sends the result to the new view.
     */
    MediationPhoneListener view;
    private final SessionManager userSession;

    public OrderStatusPresenter2(ApiService apiClient, SessionManager userSession) {
        this.apiClient = apiClient;
        this.userSession = userSession;
    }

    @Override
    public void start() {
    }

    @Override
    public void attachView(MediationPhoneListener view) {
        this.view = view;
    }

    @Override
    public void loadMediationStatus(String orderId) {
        // A null or empty id shows a message and sends no request.
        if (TextUtils.isEmpty(orderId)) {
            this.view.showMessage("request order status orderId is null");
            return;
        }
        this.apiClient.getMediationOrder(new OrderStatusSuccessListener(this), new OrderStatusErrorListener(this), orderId);
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
    }
}
