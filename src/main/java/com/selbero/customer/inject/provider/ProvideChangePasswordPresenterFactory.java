/*
 * Supplies ChangePasswordPresenter through Dagger's Factory interface by running an
 * OrderDetailPresenter3 from its Provider through ProviderModule.provideChangePasswordPresenter
 * and refusing a null result.
 */
package com.selbero.customer.inject.provider;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.selbero.customer.presenter.ChangePasswordPresenter;
import com.selbero.customer.presenter2.OrderDetailPresenter3;

public final class ProvideChangePasswordPresenterFactory implements Factory {
  private final ProviderModule module;
  private final Provider<OrderDetailPresenter3> provider;

  public ProvideChangePasswordPresenterFactory(ProviderModule module, Provider<OrderDetailPresenter3> provider) {
    // These asserts only check when the JVM has assertions enabled; otherwise a null module or
    // provider is stored as is and fails later as a NullPointerException inside provide().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<ChangePasswordPresenter> create(ProviderModule module, Provider<OrderDetailPresenter3> provider) {
    return new ProvideChangePasswordPresenterFactory(module, provider);
  }

  public ChangePasswordPresenter provide() {
    ChangePasswordPresenter result = module.provideChangePasswordPresenter(provider.get());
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
