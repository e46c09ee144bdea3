/*
 * Supplies LoginPresenter to Dagger: provide() asks the Provider for an
 * OrderStatusPollingPresenter and passes it to ProviderModule.provideLoginPresenter, rejecting a
 * null return.
 */
package com.selbero.customer.inject.provider;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.selbero.customer.presenter.LoginPresenter;
import com.selbero.customer.presenter2.OrderStatusPollingPresenter;

public final class ProvideLoginPresenterFactory implements Factory {
  private final ProviderModule module;
  /**
   * Source of the OrderStatusPollingPresenter handed to the module; its own scoping decides
   * whether repeated provide() calls see the same instance.
   */
  private final Provider<OrderStatusPollingPresenter> provider;

  /**
   * The asserts run only with assertions enabled, so in a normal run nothing here guards against
   * null arguments.
   */
  public ProvideLoginPresenterFactory(ProviderModule module, Provider<OrderStatusPollingPresenter> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<LoginPresenter> create(ProviderModule module, Provider<OrderStatusPollingPresenter> provider) {
    return new ProvideLoginPresenterFactory(module, provider);
  }

  public LoginPresenter provide() {
    LoginPresenter result = module.provideLoginPresenter(provider.get());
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
