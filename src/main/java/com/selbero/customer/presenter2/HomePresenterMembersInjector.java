/*
 * Sets the api field of a HomePresenter after construction, taking the ApiService from the
 * provider on each injection. UserInfoFactory runs it right after building a presenter.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenterMembersInjector implements MembersInjector<HomePresenter> {
    private final Provider<ApiService> apiProvider;

    public HomePresenterMembersInjector(Provider<ApiService> provider) {
        // The assert only checks when the JVM runs with assertions enabled.
        assert provider != null;
        this.apiProvider = provider;
    }

    @Override
    public void injectMembers(HomePresenter presenter) {
        if (presenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        presenter.api = this.apiProvider.get();
    }

    public static MembersInjector<HomePresenter> create(Provider<ApiService> provider) {
        return new HomePresenterMembersInjector(provider);
    }
}
