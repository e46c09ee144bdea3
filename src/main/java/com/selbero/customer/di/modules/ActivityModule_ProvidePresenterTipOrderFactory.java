/*
 * Supplies a PresenterTipOrder on demand: get() takes a PresenterTipOrderImpl from the held
 * provider, passes it through ActivityModule.bindPresenterTipOrder and returns the result after a
 * null check.
 */
package com.selbero.customer.di.modules;

import com.selbero.customer.presenter.PresenterTipOrder;
import com.selbero.customer.presenter.impl.PresenterTipOrderImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityModule_ProvidePresenterTipOrderFactory implements Factory<PresenterTipOrder> {
  private final ActivityModule module;

  private final Provider<PresenterTipOrderImpl> presenterProvider;

  public ActivityModule_ProvidePresenterTipOrderFactory(ActivityModule module, Provider<PresenterTipOrderImpl> presenterProvider) {
    // These asserts check only when assertions are enabled; otherwise a null module or provider is
    // accepted and fails later in get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PresenterTipOrder get() {  
    PresenterTipOrder result = module.bindPresenterTipOrder(presenterProvider.get());
    // A null from the binding method is stopped here with a NullPointerException instead of being
    // injected.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<PresenterTipOrder> create(ActivityModule module, Provider<PresenterTipOrderImpl> presenterProvider) {    
    return new ActivityModule_ProvidePresenterTipOrderFactory(module, presenterProvider);
  }
}
