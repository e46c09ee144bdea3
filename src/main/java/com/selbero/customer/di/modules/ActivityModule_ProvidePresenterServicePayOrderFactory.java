/*
 * Supplies a PresenterServicePayOrder on demand: get() takes a PresenterServicePayOrderImpl from
 * the held provider, passes it through ActivityModule.bindPresenterServicePayOrder and returns the
 * result after a null check.
 */
package com.selbero.customer.di.modules;

import com.selbero.customer.presenter.PresenterServicePayOrder;
import com.selbero.customer.presenter.impl.PresenterServicePayOrderImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityModule_ProvidePresenterServicePayOrderFactory implements Factory<PresenterServicePayOrder> {
  private final ActivityModule module;

  private final Provider<PresenterServicePayOrderImpl> presenterProvider;

  public ActivityModule_ProvidePresenterServicePayOrderFactory(ActivityModule module, Provider<PresenterServicePayOrderImpl> presenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null module or provider is
    // kept and breaks later inside get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PresenterServicePayOrder get() {  
    PresenterServicePayOrder result = module.bindPresenterServicePayOrder(presenterProvider.get());
    // A null from the binding method is stopped here with a NullPointerException rather than being
    // injected.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<PresenterServicePayOrder> create(ActivityModule module, Provider<PresenterServicePayOrderImpl> presenterProvider) {    
    return new ActivityModule_ProvidePresenterServicePayOrderFactory(module, presenterProvider);
  }
}
