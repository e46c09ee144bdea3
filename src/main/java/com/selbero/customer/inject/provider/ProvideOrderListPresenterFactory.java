/*
 * Exposes OrderListPresenter as a Dagger Factory whose get() turns an OrderStatusPresenter4 from
 * the Provider into the presenter via ProviderModule.provideOrderListPresenter and rejects null.
 */
package com.selbero.customer.inject.provider;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.selbero.customer.presenter.OrderListPresenter;
import com.selbero.customer.presenter2.OrderStatusPresenter4;

public final class ProvideOrderListPresenterFactory implements Factory {
  private final ProviderModule module;
  /**
   * Consulted afresh on each provide() call.
   */
  private final Provider<OrderStatusPresenter4> provider;

  public ProvideOrderListPresenterFactory(ProviderModule module, Provider<OrderStatusPresenter4> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<OrderListPresenter> create(ProviderModule module, Provider<OrderStatusPresenter4> provider) {
    return new ProvideOrderListPresenterFactory(module, provider);
  }

  /**
   * For example, if the Provider returns null, the module hands back null and this method throws
   * NullPointerException instead of returning.
   */
  public OrderListPresenter provide() {
    OrderListPresenter result = module.provideOrderListPresenter(provider.get());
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
