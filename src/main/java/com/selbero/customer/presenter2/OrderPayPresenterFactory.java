package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.presenter.SessionManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new OrderPayPresenter on every get(); nothing is cached.
 */
public final class OrderPayPresenterFactory implements Factory<OrderPayPresenter> {
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<SessionManager> sessionManagerProvider;

    public OrderPayPresenterFactory(Provider<ApiService> apiServiceProvider,
                                    Provider<SessionManager> sessionManagerProvider) {
        // These asserts run only when assertions are enabled, so a null provider would otherwise
        // surface only when get() is called.
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert sessionManagerProvider != null;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static Factory<OrderPayPresenter> create(Provider<ApiService> apiServiceProvider,
                                                    Provider<SessionManager> sessionManagerProvider) {
        return new OrderPayPresenterFactory(apiServiceProvider, sessionManagerProvider);
    }

    @Override
    public OrderPayPresenter get() {
        return new OrderPayPresenter(apiServiceProvider.get(), sessionManagerProvider.get());
    }
}
