/*
 * Supplies a PresenterServiceList on demand: get() takes a PresenterServiceListImpl from the held
 * provider, passes it through ActivityModule.bindPresenterServiceList and returns the result once
 * it is known not to be null.
 */
package com.selbero.customer.di.modules;

import com.selbero.customer.presenter.PresenterServiceList;
import com.selbero.customer.presenter.impl.PresenterServiceListImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityModule_ProvidePresenterServiceListFactory implements Factory<PresenterServiceList> {
  private final ActivityModule module;

  private final Provider<PresenterServiceListImpl> presenterProvider;

  public ActivityModule_ProvidePresenterServiceListFactory(ActivityModule module, Provider<PresenterServiceListImpl> presenterProvider) {
    // These asserts check only with assertions enabled; otherwise a null argument is stored and
    // breaks later inside get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PresenterServiceList get() {  
    PresenterServiceList result = module.bindPresenterServiceList(presenterProvider.get());
    // A null result is turned into a NullPointerException rather than being injected.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<PresenterServiceList> create(ActivityModule module, Provider<PresenterServiceListImpl> presenterProvider) {    
    return new ActivityModule_ProvidePresenterServiceListFactory(module, presenterProvider);
  }
}
