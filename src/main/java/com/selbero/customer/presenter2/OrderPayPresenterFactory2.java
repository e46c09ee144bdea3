/*
 * Dagger factory that creates a new OrderPayPresenter2 on each get call, taking the ApiService and
 * SessionManager from its providers at that moment.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.presenter.SessionManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderPayPresenterFactory2 implements Factory<OrderPayPresenter2> {
    private final Provider<ApiService> apiProvider;
    private final Provider<SessionManager> sessionManagerProvider;

    public OrderPayPresenterFactory2(Provider<ApiService> apiProvider, Provider<SessionManager> sessionManagerProvider) {
        // The provider null checks run only with assertions enabled; with them off, a null
        // provider shows up as an exception when get runs.
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert sessionManagerProvider != null;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static Factory<OrderPayPresenter2> create(Provider<ApiService> apiProvider, Provider<SessionManager> sessionManagerProvider) {
        return new OrderPayPresenterFactory2(apiProvider, sessionManagerProvider);
    }

    @Override
    public OrderPayPresenter2 get() {
        return new OrderPayPresenter2(apiProvider.get(), sessionManagerProvider.get());
    }
}
