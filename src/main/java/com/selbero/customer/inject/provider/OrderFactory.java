package com.selbero.customer.inject.provider;

import com.selbero.customer.presenter.PaymentPresenter2;
import com.selbero.customer.presenter2.BalancePresenter;

/**
 * orderSourceProvider supplies a BalancePresenter, which is passed straight to
 * providePaymentPresenter. It is asked once on every b() call.
 */
public final class OrderFactory implements a.a.a_2<PaymentPresenter2> {
  private final ProviderModule module;

  private final c.a.a_2<BalancePresenter> orderSourceProvider;

  public OrderFactory(ProviderModule module, c.a.a_2<BalancePresenter> orderSourceProvider) {
    assert module != null;
    this.module = module;
    assert orderSourceProvider != null;
    this.orderSourceProvider = orderSourceProvider;
  }

  @Override
  public PaymentPresenter2 b() {
    PaymentPresenter2 provided = module.providePaymentPresenter(orderSourceProvider.b());
    // A null from providePaymentPresenter is rejected here, so callers never receive null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static a.a.a_2<PaymentPresenter2> create(
      ProviderModule module, c.a.a_2<BalancePresenter> orderSourceProvider) {
    return new OrderFactory(module, orderSourceProvider);
  }
}
