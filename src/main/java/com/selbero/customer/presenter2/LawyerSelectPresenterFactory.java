/*
 * Dagger factory that constructs a fresh LawyerSelectPresenter from the ApiService and
 * SessionManager providers each time get is called, so every caller gets its own countdown and
 * view reference.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.presenter.SessionManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LawyerSelectPresenterFactory implements Factory<LawyerSelectPresenter> {
    private final Provider<ApiService> apiProvider;
    private final Provider<SessionManager> configRepoProvider;

    public LawyerSelectPresenterFactory(Provider<ApiService> apiProvider, Provider<SessionManager> configRepoProvider) {
        // The null checks on the providers run only when Java assertions are enabled.
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert configRepoProvider != null;
        this.configRepoProvider = configRepoProvider;
    }

    public static Factory<LawyerSelectPresenter> create(Provider<ApiService> apiProvider, Provider<SessionManager> configRepoProvider) {
        return new LawyerSelectPresenterFactory(apiProvider, configRepoProvider);
    }

    @Override
    public LawyerSelectPresenter get() {
        // The providers are resolved here at get time, not when the factory is built.
        return new LawyerSelectPresenter(apiProvider.get(), configRepoProvider.get());
    }
}
