/*
 * Builds PersonalInfoPresenter2 instances for Dagger from three providers. Each get() asks every
 * provider again and returns a new presenter, so nothing is cached here, and any sharing depends
 * on what the providers return.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.util.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInfoPresenterFactory2 implements Factory<PersonalInfoPresenter2> {
    private final Provider<ApiService> apiProvider;
    private final Provider<SessionManager> personalInfoStoreProvider;
    private final Provider<AppSettings> userManagerProvider;

    public PersonalInfoPresenterFactory2(Provider<ApiService> provider, Provider<SessionManager> provider2, Provider<AppSettings> provider3) {
        // These asserts only run with assertions enabled; without them a null provider is kept and
        // fails on the first get().
        assert provider != null;
        this.apiProvider = provider;
        assert provider2 != null;
        this.personalInfoStoreProvider = provider2;
        assert provider3 != null;
        this.userManagerProvider = provider3;
    }

    public PersonalInfoPresenter2 newPresenter() {
        return new PersonalInfoPresenter2(this.apiProvider.get(), this.personalInfoStoreProvider.get(), this.userManagerProvider.get());
    }

    /**
     * Static entry that wraps the three providers in a new factory.
     */
    public static Factory<PersonalInfoPresenter2> create(Provider<ApiService> provider, Provider<SessionManager> provider2, Provider<AppSettings> provider3) {
        return new PersonalInfoPresenterFactory2(provider, provider2, provider3);
    }

    @Override
    public PersonalInfoPresenter2 get() {
        return newPresenter();
    }
}
