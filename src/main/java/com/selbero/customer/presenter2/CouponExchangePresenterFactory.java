/*
 * Dagger factory that builds a CouponExchangePresenter on each get() call: it constructs the
 * presenter with an ApiService from the provider, then runs the members injector on it.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CouponExchangePresenterFactory implements Factory<CouponExchangePresenter> {
    private final Provider<ApiService> apiClientProvider;
    private final MembersInjector<CouponExchangePresenter> membersInjector;

    public CouponExchangePresenterFactory(MembersInjector<CouponExchangePresenter> membersInjector, Provider<ApiService> apiClientProvider) {
        // These assertions check for null providers only when the JVM runs with assertions
        // enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiClientProvider != null;
        this.apiClientProvider = apiClientProvider;
    }

    public static Factory<CouponExchangePresenter> create(MembersInjector<CouponExchangePresenter> membersInjector, Provider<ApiService> apiClientProvider) {
        return new CouponExchangePresenterFactory(membersInjector, apiClientProvider);
    }

    public CouponExchangePresenter newInstance() {
        CouponExchangePresenter presenter = new CouponExchangePresenter(this.apiClientProvider.get());
        // The injector assigns apiClient again, so the presenter keeps the service from this
        // second provider call in place of the one passed to the constructor.
        this.membersInjector.injectMembers(presenter);
        return presenter;
    }

    @Override
    public CouponExchangePresenter get() {
        return newInstance();
    }
}
