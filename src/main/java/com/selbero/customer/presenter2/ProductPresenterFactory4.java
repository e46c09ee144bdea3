/*
 * Dagger factory that builds a new ProductPresenter2 on each get(), taking the SessionManager from
 * its provider every time.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.presenter.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductPresenterFactory4 implements Factory<ProductPresenter2> {
    private final Provider<SessionManager> dataManagerProvider;

    public ProductPresenterFactory4(Provider<SessionManager> provider) {
        // The null check only runs when assertions are enabled.
        assert provider != null;
        this.dataManagerProvider = provider;
    }

    public ProductPresenter2 newPresenter() {
        return new ProductPresenter2(this.dataManagerProvider.get());
    }

    public static Factory<ProductPresenter2> create(Provider<SessionManager> provider) {
        // Static entry that wraps the provider in a new factory.
        return new ProductPresenterFactory4(provider);
    }

    @Override
    public ProductPresenter2 get() {
        return newPresenter();
    }
}
