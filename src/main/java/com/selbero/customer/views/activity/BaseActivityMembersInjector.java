/*
 * Dagger members injector for BaseActivity. It holds one Provider per injected field.
 * injectMembers first runs the FragmentActivity injector, then fills the session, database,
 * settings, API, conversation and welcome-background fields from their providers. Each field gets
 * whatever its provider returns at injection time, so any scoping or sharing is decided by the
 * providers, not here.
 */
package com.selbero.customer.views.activity;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.chat.ConversationManager;
import com.selbero.customer.database.DatabaseHelper;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.presenter.WelcomeBgManager;
import com.selbero.customer.util.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivityMembersInjector implements MembersInjector<BaseActivity> {
    private final MembersInjector<android.support.v4.app.FragmentActivity> superMembersInjector;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<DatabaseHelper> databaseHelperProvider;
    private final Provider<AppSettings> appSettingsProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<ConversationManager> conversationManagerProvider;
    private final Provider<WelcomeBgManager> welcomeBgManagerProvider;

    public BaseActivityMembersInjector(MembersInjector<android.support.v4.app.FragmentActivity> superMembersInjector,
                                       Provider<SessionManager> sessionManagerProvider,
                                       Provider<DatabaseHelper> databaseHelperProvider,
                                       Provider<AppSettings> appSettingsProvider,
                                       Provider<ApiService> apiServiceProvider,
                                       Provider<ConversationManager> conversationManagerProvider,
                                       Provider<WelcomeBgManager> welcomeBgManagerProvider) {
        // These checks are Java asserts and take effect only when assertions are enabled.
        // Otherwise a null provider shows up as a NullPointerException once injectMembers calls
        // it.
        assert superMembersInjector != null;
        this.superMembersInjector = superMembersInjector;
        assert sessionManagerProvider != null;
        this.sessionManagerProvider = sessionManagerProvider;
        assert databaseHelperProvider != null;
        this.databaseHelperProvider = databaseHelperProvider;
        assert appSettingsProvider != null;
        this.appSettingsProvider = appSettingsProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert conversationManagerProvider != null;
        this.conversationManagerProvider = conversationManagerProvider;
        assert welcomeBgManagerProvider != null;
        this.welcomeBgManagerProvider = welcomeBgManagerProvider;
    }

    /**
     * Static factory taking the same arguments in the same order as the constructor; it adds no
     * logic.
     */
    public static MembersInjector<BaseActivity> create(MembersInjector<android.support.v4.app.FragmentActivity> superMembersInjector,
                                                       Provider<SessionManager> sessionManagerProvider,
                                                       Provider<DatabaseHelper> databaseHelperProvider,
                                                       Provider<AppSettings> appSettingsProvider,
                                                       Provider<ApiService> apiServiceProvider,
                                                       Provider<ConversationManager> conversationManagerProvider,
                                                       Provider<WelcomeBgManager> welcomeBgManagerProvider) {
        return new BaseActivityMembersInjector(
                superMembersInjector, sessionManagerProvider,
                databaseHelperProvider, appSettingsProvider, apiServiceProvider,
                conversationManagerProvider, welcomeBgManagerProvider);
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        // A null instance is rejected before any provider is called, so no provider does work for
        // a failed injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are injected first, then BaseActivity's own fields are set on top of
        // them.
        superMembersInjector.injectMembers(instance);
        instance.sessionManager = sessionManagerProvider.get();
        instance.dbHelper = databaseHelperProvider.get();
        instance.appSettings = appSettingsProvider.get();
        instance.apiService = apiServiceProvider.get();
        instance.conversationManager = conversationManagerProvider.get();
        // welcomeBgManager is package-private, and dbHelper, appSettings and apiService are
        // protected. This injector must stay in package com.selbero.customer.views.activity to
        // assign them.
        instance.welcomeBgManager = welcomeBgManagerProvider.get();
    }
}
