package com.selbero.customer.inject.provider;

import com.selbero.customer.presenter.PhonePresenter;
import com.selbero.customer.presenter2.OrderStatusPresenter2;

/**
 * customerSourceProvider supplies an OrderStatusPresenter2, which is passed straight to
 * providePhonePresenter. It is asked once on every b() call.
 */
public final class CustomerFactory implements a.a.a_2<PhonePresenter> {
  private final ProviderModule module;

  private final c.a.a_2<OrderStatusPresenter2> customerSourceProvider;

  public CustomerFactory(
      ProviderModule module, c.a.a_2<OrderStatusPresenter2> customerSourceProvider) {
    assert module != null;
    this.module = module;
    assert customerSourceProvider != null;
    this.customerSourceProvider = customerSourceProvider;
  }

  @Override
  public PhonePresenter b() {
    PhonePresenter provided = module.providePhonePresenter(customerSourceProvider.b());
    // A null from providePhonePresenter is rejected here, so callers never receive null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static a.a.a_2<PhonePresenter> create(
      ProviderModule module, c.a.a_2<OrderStatusPresenter2> customerSourceProvider) {
    return new CustomerFactory(module, customerSourceProvider);
  }
}
