/*
 * Dagger factory for TagsPresenter: each get() pulls an ApiService and a SessionManager from the
 * providers and builds a new presenter, so the tag selection lives only in that one instance.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.presenter.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagsPresenterFactory implements Factory<TagsPresenter> {
    private final Provider<ApiService> apiProvider;
    private final Provider<SessionManager> dataManagerProvider;

    public TagsPresenterFactory(Provider<ApiService> provider, Provider<SessionManager> provider2) {
        // The asserts check only with assertions enabled; otherwise a null provider surfaces at
        // the first get().
        assert provider != null;
        this.apiProvider = provider;
        assert provider2 != null;
        this.dataManagerProvider = provider2;
    }

    public TagsPresenter newPresenter() {
        return new TagsPresenter(this.apiProvider.get(), this.dataManagerProvider.get());
    }

    public static Factory<TagsPresenter> create(Provider<ApiService> provider, Provider<SessionManager> provider2) {
        return new TagsPresenterFactory(provider, provider2);
    }

    @Override
    public TagsPresenter get() {
        return newPresenter();
    }
}
