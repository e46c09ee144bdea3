/*
 * Presenter for a BlankView, built from an API client, a session manager and a database helper.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.api.ViewErrorListener;
import com.selbero.customer.database.DatabaseHelper;
import com.selbero.customer.presenter.BlankPresenter;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.views.BaseView2;
import com.selbero.customer.views.BlankView;

/**
 * Holds its dependencies but sends no requests. attachView only stores the view, and every
 * lifecycle method does nothing.
 */
public class CouponPresenter implements BlankPresenter {
    private final ApiService apiClient;
    private final DatabaseHelper databaseHelper;
    private BlankView view;
    private final ViewErrorListener<BaseView2> subscriptions = new ViewErrorListener<>();
    private final SessionManager userSession;

    /**
     * Parameter order is API client, session, database helper, matching
     * CouponPresenterFactory.create; the fields are assigned in a different order, which has no
     * effect.
     */
    public CouponPresenter(ApiService apiClient, SessionManager userSession, DatabaseHelper databaseHelper) {
        this.userSession = userSession;
        this.databaseHelper = databaseHelper;
        this.apiClient = apiClient;
    }

    @Override
    public void start() {
    }

    @Override
    public void attachView(BlankView view) {
        // A second call replaces the earlier view.
        this.view = view;
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
    }
}
