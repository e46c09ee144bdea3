package com.selbero.customer.inject.provider;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.selbero.customer.presenter.PaymentPresenter2;
import com.selbero.customer.presenter2.BalancePresenter;

/**
 * orderSourceProvider supplies a BalancePresenter, which is passed straight to
 * providePaymentPresenter2. It is asked once on every get() call.
 */
public final class OrderFactory implements Factory<PaymentPresenter2> {
  private final ProviderModule module;

  private final Provider<BalancePresenter> orderSourceProvider;

  public OrderFactory(ProviderModule module, Provider<BalancePresenter> orderSourceProvider) {
    assert module != null;
    this.module = module;
    assert orderSourceProvider != null;
    this.orderSourceProvider = orderSourceProvider;
  }

  @Override
  public PaymentPresenter2 get() {
    PaymentPresenter2 provided = module.providePaymentPresenter2(orderSourceProvider.get());
    // A null from providePaymentPresenter2 is rejected here, so callers never receive null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PaymentPresenter2> create(
      ProviderModule module, Provider<BalancePresenter> orderSourceProvider) {
    return new OrderFactory(module, orderSourceProvider);
  }
}
