/*
 * Dagger factory that builds a new OrderStatusPresenter2 on each get() call, using an ApiService
 * provider and a SessionManager provider.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.presenter.SessionManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderStatusPresenterFactory implements Factory<OrderStatusPresenter2> {
    private final Provider<ApiService> apiClientProvider;
    private final Provider<SessionManager> userSessionProvider;

    public OrderStatusPresenterFactory(Provider<ApiService> apiClientProvider, Provider<SessionManager> userSessionProvider) {
        // These asserts catch null providers only when assertions are enabled; otherwise get()
        // fails with a NullPointerException.
        assert apiClientProvider != null;
        this.apiClientProvider = apiClientProvider;
        assert userSessionProvider != null;
        this.userSessionProvider = userSessionProvider;
    }

    public static Factory<OrderStatusPresenter2> create(Provider<ApiService> apiClientProvider, Provider<SessionManager> userSessionProvider) {
        return new OrderStatusPresenterFactory(apiClientProvider, userSessionProvider);
    }

    public OrderStatusPresenter2 newInstance() {
        // The constructor takes the API client first and the session second, the same order as
        // create.
        return new OrderStatusPresenter2(this.apiClientProvider.get(), this.userSessionProvider.get());
    }

    @Override
    public OrderStatusPresenter2 get() {
        return newInstance();
    }
}
