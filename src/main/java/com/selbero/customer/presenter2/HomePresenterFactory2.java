/*
 * Dagger factory that builds a new LawyerListPresenter from the current ApiService and
 * SessionManager providers on every get call; it keeps no presenter itself.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.presenter.SessionManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomePresenterFactory2 implements Factory<LawyerListPresenter> {
    private final Provider<ApiService> apiProvider;
    private final Provider<SessionManager> sessionManagerProvider;

    public HomePresenterFactory2(Provider<ApiService> apiProvider, Provider<SessionManager> sessionManagerProvider) {
        // These asserts check for null providers only when assertions are enabled at runtime;
        // otherwise a null provider fails later, inside get.
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert sessionManagerProvider != null;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static Factory<LawyerListPresenter> create(Provider<ApiService> apiProvider, Provider<SessionManager> sessionManagerProvider) {
        return new HomePresenterFactory2(apiProvider, sessionManagerProvider);
    }

    @Override
    public LawyerListPresenter get() {
        return new LawyerListPresenter(apiProvider.get(), sessionManagerProvider.get());
    }
}
