/*
 * Dagger factory that creates a new CouponPresenter on each get() call, taking an ApiService, a
 * SessionManager and a DatabaseHelper from their providers in that order.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.database.DatabaseHelper;
import com.selbero.customer.presenter.SessionManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CouponPresenterFactory implements Factory<CouponPresenter> {
    private final Provider<ApiService> apiClientProvider;
    private final Provider<DatabaseHelper> databaseHelperProvider;
    private final Provider<SessionManager> userSessionProvider;

    public CouponPresenterFactory(Provider<ApiService> apiClientProvider, Provider<SessionManager> userSessionProvider, Provider<DatabaseHelper> databaseHelperProvider) {
        // Each assert rejects a null provider only when assertions are enabled; without them a
        // null provider shows up as a NullPointerException inside newInstance.
        assert apiClientProvider != null;
        this.apiClientProvider = apiClientProvider;
        assert userSessionProvider != null;
        this.userSessionProvider = userSessionProvider;
        assert databaseHelperProvider != null;
        this.databaseHelperProvider = databaseHelperProvider;
    }

    public static Factory<CouponPresenter> create(Provider<ApiService> apiClientProvider, Provider<SessionManager> userSessionProvider, Provider<DatabaseHelper> databaseHelperProvider) {
        return new CouponPresenterFactory(apiClientProvider, userSessionProvider, databaseHelperProvider);
    }

    public CouponPresenter newInstance() {
        // Provider values are read in argument order, which is the order the CouponPresenter
        // constructor expects.
        return new CouponPresenter(this.apiClientProvider.get(), this.userSessionProvider.get(), this.databaseHelperProvider.get());
    }

    @Override
    public CouponPresenter get() {
        return newInstance();
    }
}
