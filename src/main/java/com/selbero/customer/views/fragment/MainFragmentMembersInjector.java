/*
 * Dagger MembersInjector for MainFragment. It holds one Provider per injected field. Each
 * injectMembers call first runs the BaseFragment injector, then fills MainFragment's own fields
 * with fresh get() results. create is the static factory and only wraps the constructor.
 */
package com.selbero.customer.views.fragment;

import com.selbero.customer.database.DatabaseHelper;
import com.selbero.customer.api.ApiService;
import com.selbero.customer.presenter.LawyerZonePresenter;
import com.selbero.customer.presenter.SessionManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainFragmentMembersInjector implements MembersInjector<MainFragment> {
    private final MembersInjector<BaseFragment> baseInjector;
    private final Provider<LawyerZonePresenter> homeDataManager;
    private final Provider<SessionManager> session;
    private final Provider<ApiService> configManager;
    private final Provider<DatabaseHelper> actionStore;

    public MainFragmentMembersInjector(
            MembersInjector<BaseFragment> baseInjector,
            Provider<LawyerZonePresenter> homeDataManager,
            Provider<SessionManager> session,
            Provider<ApiService> configManager,
            Provider<DatabaseHelper> actionStore) {
        // These assert checks run only when the JVM has assertions enabled; otherwise a null
        // argument is stored and shows up later as a NullPointerException in injectMembers.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert homeDataManager != null;
        this.homeDataManager = homeDataManager;
        assert session != null;
        this.session = session;
        assert configManager != null;
        this.configManager = configManager;
        assert actionStore != null;
        this.actionStore = actionStore;
    }

    public static MembersInjector<MainFragment> create(
            MembersInjector<BaseFragment> baseInjector,
            Provider<LawyerZonePresenter> homeDataManager,
            Provider<SessionManager> session,
            Provider<ApiService> configManager,
            Provider<DatabaseHelper> actionStore) {
        return new MainFragmentMembersInjector(
                baseInjector,
                homeDataManager,
                session,
                configManager,
                actionStore);
    }

    @Override
    public void injectMembers(MainFragment instance) {
        // A null target fails at once, before the base injector is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class fields are injected before the subclass's own fields.
        baseInjector.injectMembers(instance);
        // As the code maps them: presenter gets the LawyerZonePresenter, buProcessor the
        // SessionManager, userSession the ApiService and dataModel the DatabaseHelper.
        instance.presenter = this.homeDataManager.get();
        instance.buProcessor = this.session.get();
        instance.userSession = this.configManager.get();
        instance.dataModel = this.actionStore.get();
    }
}
