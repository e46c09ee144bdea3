/*
 * Dagger members injector for CouponExchangePresenter: it fills the package-private apiClient
 * field from a provider after the object has been built.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CouponExchangePresenterMembersInjector implements MembersInjector<CouponExchangePresenter> {
    private final Provider<ApiService> apiClientProvider;

    public CouponExchangePresenterMembersInjector(Provider<ApiService> apiClientProvider) {
        assert apiClientProvider != null;
        this.apiClientProvider = apiClientProvider;
    }

    public static MembersInjector<CouponExchangePresenter> create(Provider<ApiService> apiClientProvider) {
        return new CouponExchangePresenterMembersInjector(apiClientProvider);
    }

    @Override
    public void injectMembers(CouponExchangePresenter instance) {
        // A null instance is refused with NullPointerException before the provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Overwrites whatever the constructor stored, taking a value from the provider on every
        // call.
        instance.apiClient = this.apiClientProvider.get();
    }
}
