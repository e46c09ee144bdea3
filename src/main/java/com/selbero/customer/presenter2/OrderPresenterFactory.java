package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.presenter.SessionManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that creates a new OrderPresenter on every get(). The asserts check the providers
 * only when assertions are enabled.
 */
public final class OrderPresenterFactory implements Factory<OrderPresenter> {
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<SessionManager> sessionManagerProvider;

    public OrderPresenterFactory(Provider<ApiService> apiServiceProvider,
                                 Provider<SessionManager> sessionManagerProvider) {
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert sessionManagerProvider != null;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static Factory<OrderPresenter> create(Provider<ApiService> apiServiceProvider,
                                                 Provider<SessionManager> sessionManagerProvider) {
        return new OrderPresenterFactory(apiServiceProvider, sessionManagerProvider);
    }

    @Override
    public OrderPresenter get() {
        return new OrderPresenter(apiServiceProvider.get(), sessionManagerProvider.get());
    }
}
