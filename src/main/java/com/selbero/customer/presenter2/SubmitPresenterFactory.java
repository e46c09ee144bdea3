/*
 * Dagger factory for SubmitPresenter: each get() fetches the ApiService and SessionManager from
 * their providers and builds a new presenter, so two calls give two presenters.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.presenter.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitPresenterFactory implements Factory<SubmitPresenter> {
    private final Provider<ApiService> apiProvider;
    private final Provider<SessionManager> dataManagerProvider;

    public SubmitPresenterFactory(Provider<ApiService> provider, Provider<SessionManager> provider2) {
        // The asserts check only when assertions are enabled; otherwise a null provider fails at
        // the first get().
        assert provider != null;
        this.apiProvider = provider;
        assert provider2 != null;
        this.dataManagerProvider = provider2;
    }

    public SubmitPresenter newPresenter() {
        return new SubmitPresenter(this.apiProvider.get(), this.dataManagerProvider.get());
    }

    /**
     * Static entry that wraps both providers in a new factory.
     */
    public static Factory<SubmitPresenter> create(Provider<ApiService> provider, Provider<SessionManager> provider2) {
        return new SubmitPresenterFactory(provider, provider2);
    }

    @Override
    public SubmitPresenter get() {
        return newPresenter();
    }
}
