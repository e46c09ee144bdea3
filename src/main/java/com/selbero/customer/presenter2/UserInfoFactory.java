/*
 * Dagger factory for HomePresenter: each get() builds a new presenter from the AppSettings and
 * SessionManager providers and then runs the members injector, which sets the api field.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.util.AppSettings;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoFactory implements Factory<HomePresenter> {
    private final MembersInjector<HomePresenter> membersInjector;
    private final Provider<AppSettings> userManagerProvider;
    private final Provider<SessionManager> personalInfoProvider;

    public UserInfoFactory(MembersInjector<HomePresenter> membersInjector, Provider<AppSettings> provider, Provider<SessionManager> provider2) {
        // The asserts check only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert provider != null;
        this.userManagerProvider = provider;
        assert provider2 != null;
        this.personalInfoProvider = provider2;
    }

    public HomePresenter newPresenter() {
        // The constructor runs before injectMembers, so api is not yet injected while the
        // constructor runs and is only usable afterwards.
        HomePresenter presenter = new HomePresenter(this.userManagerProvider.get(), this.personalInfoProvider.get());
        this.membersInjector.injectMembers(presenter);
        return presenter;
    }

    public static Factory<HomePresenter> create(MembersInjector<HomePresenter> membersInjector, Provider<AppSettings> provider, Provider<SessionManager> provider2) {
        // Static entry that wraps the injector and both providers in a new factory.
        return new UserInfoFactory(membersInjector, provider, provider2);
    }

    @Override
    public HomePresenter get() {
        return newPresenter();
    }
}
