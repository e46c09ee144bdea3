package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.presenter.SessionManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that makes a new PayPresenter on every get(). The null asserts apply only when
 * assertions are enabled.
 */
public final class PayPresenterFactory2 implements Factory<PayPresenter> {
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<SessionManager> sessionManagerProvider;

    public PayPresenterFactory2(Provider<ApiService> apiServiceProvider,
                                Provider<SessionManager> sessionManagerProvider) {
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert sessionManagerProvider != null;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static Factory<PayPresenter> create(Provider<ApiService> apiServiceProvider,
                                               Provider<SessionManager> sessionManagerProvider) {
        return new PayPresenterFactory2(apiServiceProvider, sessionManagerProvider);
    }

    @Override
    public PayPresenter get() {
        return new PayPresenter(apiServiceProvider.get(), sessionManagerProvider.get());
    }
}
