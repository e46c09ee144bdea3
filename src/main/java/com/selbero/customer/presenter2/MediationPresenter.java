/*
 * Backs a mediation order screen. attachView must come first: it hands the view to both success
 * listeners and to the error holder, and both request methods read view directly for the loading
 * text. Failed loads go to a PayErrorListener built for each request, while failed payments go to
 * the shared viewHolder.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.selbero.customer.R;
import com.selbero.customer.api.ApiService;
import com.selbero.customer.api.ViewErrorListener;
import com.selbero.customer.api.ViewSuccessListener;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.presenter.ShopPresenter;
import com.selbero.customer.views.MediationOrderView;

/**
 * Loads a mediation order and pays it. Success replies go through
 * orderLoader and mediationLoader respectively.
 */
public class MediationPresenter implements ShopPresenter {
    /**
     * Shared error listener used as the failure handler for pay requests. It gets its view in
     * attachView.
     */
    private final ViewErrorListener<MediationOrderView> viewHolder = new ViewErrorListener<>();
    MediationOrderView view;
    /**
     * Starts empty and holds the last pay channel accepted by payMediationOrder.
     */
    String payChannel = "";

    private final ApiService api;
    final SessionManager orderStore;

    /**
     * Handles successful loads through MediationOrderCallback.
     */
    private final ViewSuccessListener<MediationOrderView> orderLoader;
    /**
     * Handles successful payments through PayResultListener.
     */
    private final ViewSuccessListener<MediationOrderView> mediationLoader;

    public MediationPresenter(ApiService api, SessionManager orderStore) {
        this.api = api;
        this.orderStore = orderStore;

        // Both listeners are built once and reused for every request; their view is set later, in
        // attachView.
        orderLoader = new ViewSuccessListener<>(new MediationOrderCallback(this));
        mediationLoader = new ViewSuccessListener<>(new PayResultListener(this));
    }

    @Override
    public void start() {
    }

    @Override
    public void attachView(MediationOrderView view) {
        this.view = view;
        orderLoader.setView(view);
        mediationLoader.setView(view);

        viewHolder.setView(view);
    }

    @Override
    public void loadMediationOrder(String orderId) {
        view.showLoading(view.getContext().getString(R.string.loading));
        // A new PayErrorListener is created for each load request, unlike the shared listeners.
        api.getMediationOrder(orderLoader, new PayErrorListener(this), orderId);
    }

    @Override
    public void payMediationOrder(String payChannel, String orderId) {
        // An empty or null order id is reported to the view with no loading indicator and no
        // request.
        if (TextUtils.isEmpty(orderId)) {
            view.showError("mediation orderId is null");
        } else {
            // payChannel is stored only after the order id passes the empty check.
            this.payChannel = payChannel;

            view.showLoading(view.getContext().getString(R.string.loading));
            api.payMediationOrder(mediationLoader, viewHolder, payChannel, orderId);
        }
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }
}
