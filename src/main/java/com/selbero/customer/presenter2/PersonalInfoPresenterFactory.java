package com.selbero.customer.presenter2;

import com.selbero.customer.database.DatabaseHelper;
import com.selbero.customer.api.ApiService;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.util.AppSettings;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new PersonalInfoPresenter on every get() from four providers.
 */
public final class PersonalInfoPresenterFactory implements Factory<PersonalInfoPresenter> {
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<DatabaseHelper> databaseHelperProvider;
    private final Provider<AppSettings> appSettingsProvider;

    public PersonalInfoPresenterFactory(Provider<ApiService> apiServiceProvider,
                                        Provider<SessionManager> sessionManagerProvider,
                                        Provider<DatabaseHelper> databaseHelperProvider,
                                        Provider<AppSettings> appSettingsProvider) {
        // These null checks are asserts, so they take effect only when assertions are enabled.
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert sessionManagerProvider != null;
        this.sessionManagerProvider = sessionManagerProvider;
        assert databaseHelperProvider != null;
        this.databaseHelperProvider = databaseHelperProvider;
        assert appSettingsProvider != null;
        this.appSettingsProvider = appSettingsProvider;
    }

    public static Factory<PersonalInfoPresenter> create(Provider<ApiService> apiServiceProvider,
                                                        Provider<SessionManager> sessionManagerProvider,
                                                        Provider<DatabaseHelper> databaseHelperProvider,
                                                        Provider<AppSettings> appSettingsProvider) {
        return new PersonalInfoPresenterFactory(
                apiServiceProvider, sessionManagerProvider, databaseHelperProvider, appSettingsProvider);
    }

    @Override
    public PersonalInfoPresenter get() {
        // The constructor takes ApiService, SessionManager, DatabaseHelper, AppSettings in that
        // order. The types all differ, so a wrong order will not compile.
        return new PersonalInfoPresenter(
                apiServiceProvider.get(), sessionManagerProvider.get(), databaseHelperProvider.get(), appSettingsProvider.get());
    }
}
