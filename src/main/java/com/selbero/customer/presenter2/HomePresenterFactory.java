/*
 * Dagger-style factory that builds HomePresenter2 objects from four providers. Each get() or
 * createPresenter() call pulls one value from every provider and passes them to a new
 * HomePresenter2. It implements the raw Factory type, so get() returns Object, while create hands
 * callers a Factory<HomePresenter2>.
 */
package com.selbero.customer.presenter2;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.database.DatabaseHelper;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.util.AppSettings;

/**
 * 主页主控制器工厂类
 */
public final class HomePresenterFactory implements Factory {
    /**
     * Supplies the ApiService; below, repositoryProvider holds the SessionManager and
     * userStoreProvider holds the AppSettings.
     */
    private final Provider<ApiService> requestManagerProvider;
    private final Provider<SessionManager> repositoryProvider;
    private final Provider<AppSettings> userStoreProvider;
    private final Provider<DatabaseHelper> databaseHelperProvider;

    public HomePresenterFactory(Provider<ApiService> requestManagerProvider, Provider<SessionManager> repositoryProvider, Provider<AppSettings> userStoreProvider, Provider<DatabaseHelper> databaseHelperProvider ) {
        // These asserts run only when assertions are enabled. Otherwise a null provider is stored,
        // and the failure appears at the first createPresenter call.
        assert requestManagerProvider != null;
        this.requestManagerProvider = requestManagerProvider;
        assert repositoryProvider!= null;
        this.repositoryProvider= repositoryProvider;

        assert userStoreProvider != null;
        this.userStoreProvider = userStoreProvider;
        assert databaseHelperProvider != null;
        this.databaseHelperProvider = databaseHelperProvider;
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static Factory<HomePresenter2> create(Provider<ApiService> requestManagerProvider, Provider<SessionManager> repositoryProvider, Provider<AppSettings> userStoreProvider, Provider<DatabaseHelper> databaseHelperProvider) {
        return new HomePresenterFactory(requestManagerProvider, repositoryProvider, userStoreProvider, databaseHelperProvider);
    }

    /**
     * Builds a new presenter on every call; argument order must match the HomePresenter2
     * constructor.
     */
    public HomePresenter2 createPresenter() {
        return new HomePresenter2(requestManagerProvider.get(), repositoryProvider.get(), userStoreProvider.get(), databaseHelperProvider.get());
    }

    /**
     * Returns createPresenter(), so each call yields a fresh HomePresenter2.
     */
    @Override
    public Object get() {
        return createPresenter();
    }
}
