/*
 * Builds a fresh LoginPresenterImpl from the ApiService, SessionManager and AppSettings providers
 * on every get() or createPresenter() call. It implements the raw Factory type, so get() returns
 * Object, and create returns the factory typed as Factory<LoginPresenterImpl>.
 */
package com.selbero.customer.presenter2;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.util.AppSettings;

/**
 * 登录器工厂类
 */
public final class LoginPresenterFactory implements Factory {
    private final Provider<ApiService> requestManagerProvider;
    private final Provider<SessionManager> repositoryProvider;
    private final Provider<AppSettings> userStoreProvider;

    public LoginPresenterFactory(Provider<ApiService> requestManagerProvider, Provider<SessionManager> repositoryProvider, Provider<AppSettings> userStoreProvider ) {
        // Asserts run only when assertions are enabled; otherwise a null provider stays stored
        // until createPresenter calls get() on it.
        assert requestManagerProvider != null;
        this.requestManagerProvider = requestManagerProvider;
        assert repositoryProvider!= null;
        this.repositoryProvider= repositoryProvider;

        assert userStoreProvider != null;
        this.userStoreProvider = userStoreProvider;
    }

    public static Factory<LoginPresenterImpl> create(Provider<ApiService> requestManagerProvider, Provider<SessionManager> repositoryProvider, Provider<AppSettings> userStoreProvider) {
        return new LoginPresenterFactory(requestManagerProvider, repositoryProvider, userStoreProvider);
    }

    public LoginPresenterImpl createPresenter() {
        // Argument order must match LoginPresenterImpl's constructor: request manager, session,
        // then settings.
        return new LoginPresenterImpl(requestManagerProvider.get(), repositoryProvider.get(), userStoreProvider.get());
    }

    @Override
    public Object get() {
        return createPresenter();
    }
}
