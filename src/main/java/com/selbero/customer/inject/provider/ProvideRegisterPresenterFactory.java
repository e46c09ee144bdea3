/*
 * Supplies RegisterPresenter to Dagger by passing an OrderSubmitPresenter from its Provider
 * through ProviderModule.provideRegisterPresenter and throwing NullPointerException if the module
 * returns null.
 */
package com.selbero.customer.inject.provider;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.selbero.customer.presenter.RegisterPresenter;
import com.selbero.customer.presenter2.OrderSubmitPresenter;

public final class ProvideRegisterPresenterFactory implements Factory {
  private final ProviderModule module;
  /**
   * The OrderSubmitPresenter here is from presenter2 and is distinct from OrderSubmitPresenter2,
   * which feeds the PaymentPresenter factory.
   */
  private final Provider<OrderSubmitPresenter> provider;

  public ProvideRegisterPresenterFactory(ProviderModule module, Provider<OrderSubmitPresenter> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<RegisterPresenter> create(ProviderModule module, Provider<OrderSubmitPresenter> provider) {
    return new ProvideRegisterPresenterFactory(module, provider);
  }

  /**
   * Returns exactly the object the module returned after confirming it is non-null.
   */
  public RegisterPresenter provide() {
    RegisterPresenter result = module.provideRegisterPresenter(provider.get());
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
