package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.util.AppSettings;

/**
 * 登录器工厂类
 */
public final class LoginPresenterFactory implements a.a.a_2 {
    private final c.a.a_2<ApiService> requestManagerProvider;
    private final c.a.a_2<SessionManager> repositoryProvider;
    private final c.a.a_2<AppSettings> userStoreProvider;

    public LoginPresenterFactory(c.a.a_2<ApiService> requestManagerProvider, c.a.a_2<SessionManager> repositoryProvider, c.a.a_2<AppSettings> userStoreProvider ) {
        // These asserts only run with assertions enabled; otherwise a null provider is stored and
        // fails later in createPresenter.
        assert requestManagerProvider != null;
        this.requestManagerProvider = requestManagerProvider;
        assert repositoryProvider!= null;
        this.repositoryProvider= repositoryProvider;

        assert userStoreProvider != null;
        this.userStoreProvider = userStoreProvider;
    }

    public static a.a.a_2<LoginPresenterImpl> create(c.a.a_2<ApiService> requestManagerProvider, c.a.a_2<SessionManager> repositoryProvider, c.a.a_2<AppSettings> userStoreProvider) {
        return new LoginPresenterFactory(requestManagerProvider, repositoryProvider, userStoreProvider);
    }

    /**
     * Builds a new LoginPresenterImpl each call, in its constructor's argument order.
     */
    public LoginPresenterImpl createPresenter() {
        return new LoginPresenterImpl(requestManagerProvider.b(), repositoryProvider.b(), userStoreProvider.b());
    }

    /**
     * Delegates to createPresenter(), so every call gives a new instance.
     */
    @Override
    public Object b() {
        return createPresenter();
    }
}
