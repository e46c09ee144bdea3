/*
 * Supplies a PresenterWaitingOrder on demand: get() takes a PresenterWaitingOrderImpl from the
 * held provider, passes it through ActivityModule.bindPresenterWaitingOrder and returns the result
 * once it is known not to be null.
 */
package com.selbero.customer.di.modules;

import com.selbero.customer.presenter.PresenterWaitingOrder;
import com.selbero.customer.presenter.impl.PresenterWaitingOrderImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityModule_ProvidePresenterWaitingOrderFactory implements Factory<PresenterWaitingOrder> {
  private final ActivityModule module;

  private final Provider<PresenterWaitingOrderImpl> presenterProvider;

  public ActivityModule_ProvidePresenterWaitingOrderFactory(ActivityModule module, Provider<PresenterWaitingOrderImpl> presenterProvider) {
    // These asserts take effect only with assertions enabled; without them a null argument is
    // stored and fails later inside get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PresenterWaitingOrder get() {  
    PresenterWaitingOrder result = module.bindPresenterWaitingOrder(presenterProvider.get());
    // A null result turns into a NullPointerException here rather than being handed on.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<PresenterWaitingOrder> create(ActivityModule module, Provider<PresenterWaitingOrderImpl> presenterProvider) {    
    return new ActivityModule_ProvidePresenterWaitingOrderFactory(module, presenterProvider);
  }
}
