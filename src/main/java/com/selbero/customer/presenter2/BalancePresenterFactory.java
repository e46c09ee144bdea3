/*
 * Dagger factory that builds a fresh BalancePresenter on every get() call, passing it whatever
 * ApiService the provider returns at that moment.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BalancePresenterFactory implements Factory<BalancePresenter> {
    private final Provider<ApiService> apiClientProvider;

    public BalancePresenterFactory(Provider<ApiService> apiClientProvider) {
        // The assert runs only when the JVM has assertions enabled; otherwise a null provider
        // fails later, inside newInstance.
        assert apiClientProvider != null;
        this.apiClientProvider = apiClientProvider;
    }

    public static Factory<BalancePresenter> create(Provider<ApiService> apiClientProvider) {
        return new BalancePresenterFactory(apiClientProvider);
    }

    public BalancePresenter newInstance() {
        return new BalancePresenter(this.apiClientProvider.get());
    }

    @Override
    public BalancePresenter get() {
        return newInstance();
    }
}
