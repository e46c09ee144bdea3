/*
 * Dagger factory that yields a SearchPresenter by handing a CouponExchangePresenter from its
 * provider to ProviderModule.provideSearchPresenter. The factory keeps no state beyond its two
 * final fields, so each get() repeats the provider call and the module call.
 */
package com.selbero.customer.inject.provider;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.selbero.customer.presenter.SearchPresenter;
import com.selbero.customer.presenter2.CouponExchangePresenter;

/**
 * contactSourceProvider supplies a CouponExchangePresenter, which is passed straight to
 * provideSearchPresenter. It is asked once on every get() call.
 */
public final class ContactFactory implements Factory<SearchPresenter> {
  private final ProviderModule module;

  private final Provider<CouponExchangePresenter> contactSourceProvider;

  public ContactFactory(
      ProviderModule module, Provider<CouponExchangePresenter> contactSourceProvider) {
    assert module != null;
    this.module = module;
    assert contactSourceProvider != null;
    this.contactSourceProvider = contactSourceProvider;
  }

  @Override
  public SearchPresenter get() {
    SearchPresenter provided = module.provideSearchPresenter(contactSourceProvider.get());
    // A null from the module becomes a NullPointerException here, so get() never hands null to
    // whatever injects the SearchPresenter.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SearchPresenter> create(
      ProviderModule module, Provider<CouponExchangePresenter> contactSourceProvider) {
    return new ContactFactory(module, contactSourceProvider);
  }
}
