/*
 * Holds a SettingsView and binds it to an error listener in attachView. The lifecycle methods
 * start, resume and destroy have empty bodies, and no request is made.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.api.ViewErrorListener;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.presenter.SettingsPresenter;
import com.selbero.customer.util.AppSettings;
import com.selbero.customer.views.SettingsView;

public class SettlementPresenter implements SettingsPresenter {
    private final ApiService repository;
    private final SessionManager orderManager;
    /**
     * Created with the presenter and bound to each view passed to attachView.
     */
    private ViewErrorListener<SettingsView> viewHolder = new ViewErrorListener<>();
    /**
     * Private, so no listener in this package can reach it.
     */
    private SettingsView view;
    private final AppSettings userSession;

    public SettlementPresenter(ApiService repository, AppSettings userSession, SessionManager orderManager) {
        this.repository = repository;
        this.userSession = userSession;
        this.orderManager = orderManager;
    }

    @Override
    public void start() {

    }

    @Override
    public void attachView(SettingsView view) {
        this.view = view;
        viewHolder.setView(view);
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }


}
