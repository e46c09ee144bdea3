/*
 * Turns ProviderModule.provideAboutPresenter into a Dagger Factory: each get() takes an
 * OrderStatusPresenter3 from the stored Provider, hands it to the module, and returns the result
 * as an AboutPresenter, throwing NullPointerException if the module returns null.
 */
package com.selbero.customer.inject.provider;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.selbero.customer.presenter.AboutPresenter;
import com.selbero.customer.presenter2.OrderStatusPresenter3;

public final class ProvideAboutPresenterFactory implements Factory {
  private final ProviderModule module;
  private final Provider<OrderStatusPresenter3> provider;

  public ProvideAboutPresenterFactory(ProviderModule module, Provider<OrderStatusPresenter3> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<AboutPresenter> create(ProviderModule module, Provider<OrderStatusPresenter3> provider) {
    return new ProvideAboutPresenterFactory(module, provider);
  }

  /**
   * Nothing is cached here; every call invokes provider.get() again, so whether callers share one
   * instance depends on the Provider passed in.
   */
  public AboutPresenter provide() {
    AboutPresenter result = module.provideAboutPresenter(provider.get());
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
