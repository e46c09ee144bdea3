/*
 * Dagger factory that yields a PhonePresenter by handing an OrderStatusPresenter2 from its
 * provider to ProviderModule.providePhonePresenter. Nothing is cached, so a presenter shared
 * across calls can only come from the module or the provider side.
 */
package com.selbero.customer.inject.provider;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.selbero.customer.presenter.PhonePresenter;
import com.selbero.customer.presenter2.OrderStatusPresenter2;

/**
 * customerSourceProvider supplies an OrderStatusPresenter2, which is passed straight to
 * providePhonePresenter. It is asked once on every get() call.
 */
public final class CustomerFactory implements Factory<PhonePresenter> {
  private final ProviderModule module;

  private final Provider<OrderStatusPresenter2> customerSourceProvider;

  public CustomerFactory(
      ProviderModule module, Provider<OrderStatusPresenter2> customerSourceProvider) {
    // These asserts run only with assertions enabled; when they are off, a null argument is kept
    // and triggers a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert customerSourceProvider != null;
    this.customerSourceProvider = customerSourceProvider;
  }

  @Override
  public PhonePresenter get() {
    PhonePresenter provided = module.providePhonePresenter(customerSourceProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PhonePresenter> create(
      ProviderModule module, Provider<OrderStatusPresenter2> customerSourceProvider) {
    return new CustomerFactory(module, customerSourceProvider);
  }
}
