/*
 * Dagger factory that builds OrderStatusPresenter4 from three providers. Each get() asks every
 * provider for an instance and returns a new presenter, so nothing is cached here.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.util.AppSettings;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderPresenterFactory2 implements Factory<OrderStatusPresenter4> {

    private final Provider<ApiService> apiProvider;
    private final Provider<AppSettings> userProvider;
    private final Provider<SessionManager> serviceProvider;

    public OrderPresenterFactory2(Provider<ApiService> apiProvider, Provider<AppSettings> userProvider, Provider<SessionManager> serviceProvider) {
        // These asserts are checked only when Java assertions are enabled. Otherwise a null
        // provider is stored and fails with a NullPointerException on the first get().
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    /**
     * Static entry point, equivalent to the constructor but typed as the Factory interface.
     */
    public static Factory<OrderStatusPresenter4> create(Provider<ApiService> apiProvider, Provider<AppSettings> userProvider, Provider<SessionManager> serviceProvider) {
        return new OrderPresenterFactory2(apiProvider, userProvider, serviceProvider);
    }

    @Override
    public OrderStatusPresenter4 get() {
        // Providers are read in constructor order: API service, settings, then session manager.
        return new OrderStatusPresenter4(apiProvider.get(), userProvider.get(), serviceProvider.get());
    }
}
