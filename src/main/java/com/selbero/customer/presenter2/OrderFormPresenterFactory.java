package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.util.AppSettings;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Produces SettingsPresenter, making a new instance on every get() from three providers.
 */
public final class OrderFormPresenterFactory implements Factory<SettingsPresenter> {
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<AppSettings> appSettingsProvider;
    private final Provider<SessionManager> sessionManagerProvider;

    public OrderFormPresenterFactory(Provider<ApiService> apiServiceProvider,
                                     Provider<AppSettings> appSettingsProvider,
                                     Provider<SessionManager> sessionManagerProvider) {
        // These asserts check the providers only when assertions are enabled.
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert appSettingsProvider != null;
        this.appSettingsProvider = appSettingsProvider;
        assert sessionManagerProvider != null;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static Factory<SettingsPresenter> create(Provider<ApiService> apiServiceProvider,
                                                    Provider<AppSettings> appSettingsProvider,
                                                    Provider<SessionManager> sessionManagerProvider) {
        return new OrderFormPresenterFactory(
                apiServiceProvider, appSettingsProvider, sessionManagerProvider);
    }

    @Override
    public SettingsPresenter get() {
        // Providers are passed in the order ApiService, AppSettings, SessionManager.
        return new SettingsPresenter(
                apiServiceProvider.get(), appSettingsProvider.get(), sessionManagerProvider.get());
    }
}
