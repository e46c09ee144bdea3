package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.database.DatabaseHelper;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.util.AppSettings;

/**
 * 主页主控制器工厂类
 */
public final class HomePresenterFactory implements a.a.a_2 {
    private final c.a.a_2<ApiService> requestManagerProvider;
    private final c.a.a_2<SessionManager> repositoryProvider;
    private final c.a.a_2<AppSettings> userStoreProvider;
    private final c.a.a_2<DatabaseHelper> databaseHelperProvider;

    public HomePresenterFactory(c.a.a_2<ApiService> requestManagerProvider, c.a.a_2<SessionManager> repositoryProvider, c.a.a_2<AppSettings> userStoreProvider, c.a.a_2<DatabaseHelper> databaseHelperProvider ) {
        // These asserts only run with assertions enabled; otherwise a null provider is stored and
        // fails later in createPresenter.
        assert requestManagerProvider != null;
        this.requestManagerProvider = requestManagerProvider;
        assert repositoryProvider!= null;
        this.repositoryProvider= repositoryProvider;

        assert userStoreProvider != null;
        this.userStoreProvider = userStoreProvider;
        assert databaseHelperProvider != null;
        this.databaseHelperProvider = databaseHelperProvider;
    }

    public static a.a.a_2<MainPagePresenter> create(c.a.a_2<ApiService> requestManagerProvider, c.a.a_2<SessionManager> repositoryProvider, c.a.a_2<AppSettings> userStoreProvider, c.a.a_2<DatabaseHelper> databaseHelperProvider) {
        return new HomePresenterFactory(requestManagerProvider, repositoryProvider, userStoreProvider, databaseHelperProvider);
    }

    /**
     * Builds a new presenter on every call; argument order must match the MainPagePresenter
     * constructor.
     */
    public MainPagePresenter createPresenter() {
        return new MainPagePresenter(requestManagerProvider.b(), repositoryProvider.b(), userStoreProvider.b(), databaseHelperProvider.b());
    }

    /**
     * Returns createPresenter(), so each call yields a fresh MainPagePresenter.
     */
    @Override
    public Object b() {
        return createPresenter();
    }
}
