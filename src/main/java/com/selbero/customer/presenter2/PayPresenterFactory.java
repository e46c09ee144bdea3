/*
 * Dagger factory that returns a new MediationPresenter on each get() call, built from an
 * ApiService and a SessionManager taken from their providers.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.presenter.SessionManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PayPresenterFactory implements Factory<MediationPresenter> {
    private final Provider<ApiService> apiClientProvider;
    private final Provider<SessionManager> userSessionProvider;

    public PayPresenterFactory(Provider<ApiService> apiClientProvider, Provider<SessionManager> userSessionProvider) {
        // These asserts check for null providers only when assertions are enabled at run time.
        assert apiClientProvider != null;
        this.apiClientProvider = apiClientProvider;
        assert userSessionProvider != null;
        this.userSessionProvider = userSessionProvider;
    }

    public static Factory<MediationPresenter> create(Provider<ApiService> apiClientProvider, Provider<SessionManager> userSessionProvider) {
        return new PayPresenterFactory(apiClientProvider, userSessionProvider);
    }

    public MediationPresenter newInstance() {
        // Arguments are read in the order API client, then session, matching the
        // MediationPresenter constructor used here.
        return new MediationPresenter(this.apiClientProvider.get(), this.userSessionProvider.get());
    }

    @Override
    public MediationPresenter get() {
        return newInstance();
    }
}
