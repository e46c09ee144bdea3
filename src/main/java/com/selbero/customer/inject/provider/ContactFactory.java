package com.selbero.customer.inject.provider;

import com.selbero.customer.presenter.SearchPresenter;
import com.selbero.customer.presenter2.CouponExchangePresenter;

/**
 * contactSourceProvider supplies a CouponExchangePresenter, which is passed straight to
 * provideSearchPresenter. It is asked once on every b() call.
 */
public final class ContactFactory implements a.a.a_2<SearchPresenter> {
  private final ProviderModule module;

  private final c.a.a_2<CouponExchangePresenter> contactSourceProvider;

  public ContactFactory(
      ProviderModule module, c.a.a_2<CouponExchangePresenter> contactSourceProvider) {
    assert module != null;
    this.module = module;
    assert contactSourceProvider != null;
    this.contactSourceProvider = contactSourceProvider;
  }

  @Override
  public SearchPresenter b() {
    SearchPresenter provided = module.provideSearchPresenter(contactSourceProvider.b());
    // A null from provideSearchPresenter is rejected here, so callers never receive null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static a.a.a_2<SearchPresenter> create(
      ProviderModule module, c.a.a_2<CouponExchangePresenter> contactSourceProvider) {
    return new ContactFactory(module, contactSourceProvider);
  }
}
