/*
 * Dagger factory that creates a new OrderDetailPresenter on each get() call, using an ApiService
 * provider, a SessionManager provider and a DatabaseHelper provider.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.database.DatabaseHelper;
import com.selbero.customer.presenter.SessionManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderDetailPresenterFactory implements Factory<OrderDetailPresenter> {
    private final Provider<ApiService> apiClientProvider;
    private final Provider<DatabaseHelper> databaseHelperProvider;
    private final Provider<SessionManager> userSessionProvider;

    public OrderDetailPresenterFactory(Provider<ApiService> apiClientProvider, Provider<SessionManager> userSessionProvider, Provider<DatabaseHelper> databaseHelperProvider) {
        // The asserts reject null providers only when the JVM has assertions enabled; otherwise
        // the failure shows up as a NullPointerException in newInstance.
        assert apiClientProvider != null;
        this.apiClientProvider = apiClientProvider;
        assert userSessionProvider != null;
        this.userSessionProvider = userSessionProvider;
        assert databaseHelperProvider != null;
        this.databaseHelperProvider = databaseHelperProvider;
    }

    public static Factory<OrderDetailPresenter> create(Provider<ApiService> apiClientProvider, Provider<SessionManager> userSessionProvider, Provider<DatabaseHelper> databaseHelperProvider) {
        return new OrderDetailPresenterFactory(apiClientProvider, userSessionProvider, databaseHelperProvider);
    }

    public OrderDetailPresenter newInstance() {
        // Providers are read in the constructor's parameter order: API client, session, database
        // helper. Each get() returns a new presenter, even when the providers return shared
        // dependencies.
        return new OrderDetailPresenter(this.apiClientProvider.get(), this.userSessionProvider.get(), this.databaseHelperProvider.get());
    }

    @Override
    public OrderDetailPresenter get() {
        return newInstance();
    }
}
