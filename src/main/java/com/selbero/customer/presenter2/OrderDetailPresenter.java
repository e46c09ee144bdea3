/*
 * Presenter for an AccountView that turns navigation actions into view calls; openOrderDetail is
 * the only method that repackages its argument before passing it on.
 */
package com.selbero.customer.presenter2;

import android.os.Bundle;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.api.ViewErrorListener;
import com.selbero.customer.database.DatabaseHelper;
import com.selbero.customer.presenter.AccountPresenter;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.views.AccountView;
import com.selbero.customer.views.BaseView2;

/**
 * Every action is passed straight to the view with no API or database work. Each call before
 * attachView throws NullPointerException.
 */
public class OrderDetailPresenter implements AccountPresenter {
    private final ApiService apiClient;
    private final DatabaseHelper databaseHelper;
    private AccountView view;
    private final ViewErrorListener<BaseView2> subscriptions = new ViewErrorListener<>();
    private final SessionManager userSession;

    public OrderDetailPresenter(ApiService apiClient, SessionManager userSession, DatabaseHelper databaseHelper) {
        this.userSession = userSession;
        this.databaseHelper = databaseHelper;
        this.apiClient = apiClient;
    }

    @Override
    public void start() {
    }

    @Override
    public void attachView(AccountView view) {
        this.view = view;
    }

    @Override
    public void openOrderDetail(String orderId) {
        // The id is wrapped in a Bundle under the key "orderId", so the view receives it as a
        // Bundle entry rather than a plain string; a null id is stored as null.
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        this.view.openOrderDetail(bundle);
    }

    @Override
    public void pause() {
    }

    @Override
    public void openMediationForm(String parentProductId) {
        // The parent product id goes to the view unchanged, with no check for null or empty
        // values.
        this.view.openMediationForm(parentProductId);
    }

    @Override
    public void destroy() {
    }

    @Override
    public void openMediationOrderDetail(String orderId) {
        // The other open methods likewise pass their argument on without any validation.
        this.view.openMediationOrderDetail(orderId);
    }

    @Override
    public void openContractList() {
        this.view.openContractList();
    }

    @Override
    public void openServiceOrderDetail(String orderId) {
        this.view.openServiceOrderDetail(orderId);
    }

    @Override
    public void openChooseLawyer(String orderId) {
        this.view.openChooseLawyer(orderId);
    }
}
