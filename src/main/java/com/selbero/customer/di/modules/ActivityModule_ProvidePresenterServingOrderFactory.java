/*
 * Supplies a PresenterServingOrder on demand: get() takes a PresenterServingOrderImpl from the
 * held provider, passes it through ActivityModule.bindPresenterServingOrder and returns the result
 * once it is known not to be null.
 */
package com.selbero.customer.di.modules;

import com.selbero.customer.presenter.PresenterServingOrder;
import com.selbero.customer.presenter.impl.PresenterServingOrderImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityModule_ProvidePresenterServingOrderFactory implements Factory<PresenterServingOrder> {
  private final ActivityModule module;

  private final Provider<PresenterServingOrderImpl> presenterProvider;

  public ActivityModule_ProvidePresenterServingOrderFactory(ActivityModule module, Provider<PresenterServingOrderImpl> presenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null argument is kept and
    // breaks later inside get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PresenterServingOrder get() {  
    PresenterServingOrder result = module.bindPresenterServingOrder(presenterProvider.get());
    // A null result turns into a NullPointerException here rather than reaching the injection
    // site.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<PresenterServingOrder> create(ActivityModule module, Provider<PresenterServingOrderImpl> presenterProvider) {    
    return new ActivityModule_ProvidePresenterServingOrderFactory(module, presenterProvider);
  }
}
