/*
 * Handles logout and upgrade checks for a HomeView. Both show a progress dialog and send a request
 * through ApiService. Logout results go to RefreshSuccessListener and ReloadErrorListener; upgrade
 * results go to UpgradeCallback, and upgrade errors go to the shared error listener bound to the
 * view.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.R;
import com.selbero.customer.api.ApiService;
import com.selbero.customer.api.ViewErrorListener;
import com.selbero.customer.presenter.HomePresenter;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.util.AppSettings;
import com.selbero.customer.views.HomeView;

/**
 * 账号管理器
 */
public class SettingsPresenter implements HomePresenter {
    final private ApiService requestManager;
    /**
     * Error listener for checkUpgrade; attachView points it at the current view.
     */
    private final ViewErrorListener<HomeView> subscriptions;
    final private SessionManager repository;
    final private AppSettings userStore;
    HomeView view;

    /**
     * Takes AppSettings before SessionManager, the reverse of the order in LoginPresenterImpl's
     * constructor.
     */
    public SettingsPresenter(ApiService requestManager,  AppSettings userStore, SessionManager repository) {
        this.requestManager = requestManager;
         this.subscriptions = new com.selbero.customer.api.ViewErrorListener<>();
        this.userStore = userStore;
        this.repository = repository;
    }

    @Override
    public void start() {

    }

    /**
     * attachView must run before logout or checkUpgrade, which use view directly; it also routes
     * request errors to this view.
     */
    @Override
    public void attachView(HomeView view) {
        this.view= view;
        this.subscriptions.setView(this.view);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void logout() {
        view.showProgressDialog(view.getViewContext().getString(R.string.logout_ing));
        requestManager.logout(new RefreshSuccessListener(this), new ReloadErrorListener(this));
    }


    final void releaseView() {
        // Clears the session before telling the view, so the logged-out state is already in place
        // when onLogoutSuccess runs.
        repository.logout2();
        view.onLogoutSuccess();
    }


    @Override
    public void checkUpgrade(String version) {
        view.showProgressDialog(view.getViewContext().getString(R.string.loading));
        requestManager.checkUpgrade(new UpgradeCallback(this), this.subscriptions, version);
    }
}
