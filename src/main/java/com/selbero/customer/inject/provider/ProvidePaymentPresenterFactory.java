/*
 * Provides PaymentPresenter for Dagger by taking an OrderSubmitPresenter2 from the stored Provider
 * and passing it through ProviderModule.providePaymentPresenter, with a null result rejected.
 */
package com.selbero.customer.inject.provider;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.selbero.customer.presenter.PaymentPresenter;
import com.selbero.customer.presenter2.OrderSubmitPresenter2;

public final class ProvidePaymentPresenterFactory implements Factory {
  private final ProviderModule module;
  private final Provider<OrderSubmitPresenter2> provider;

  /**
   * Stores module and provider as given; the assert checks apply only when assertions are enabled.
   */
  public ProvidePaymentPresenterFactory(ProviderModule module, Provider<OrderSubmitPresenter2> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<PaymentPresenter> create(ProviderModule module, Provider<OrderSubmitPresenter2> provider) {
    return new ProvidePaymentPresenterFactory(module, provider);
  }

  /**
   * Each call runs provider.get() once, and no PaymentPresenter is kept in this factory between
   * calls.
   */
  public PaymentPresenter provide() {
    PaymentPresenter result = module.providePaymentPresenter(provider.get());
    if (result == null) {
       throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  @Override
  public Object get() {
    return provide();
  }
}
