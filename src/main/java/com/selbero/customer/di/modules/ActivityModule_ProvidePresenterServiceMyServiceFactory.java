/*
 * Supplies a PresenterServiceMyService on demand: get() takes a PresenterServiceMyServiceImpl from
 * the held provider, passes it through ActivityModule.bindPresenterServiceMyService and returns
 * the result once it is known not to be null.
 */
package com.selbero.customer.di.modules;

import com.selbero.customer.presenter.PresenterServiceMyService;
import com.selbero.customer.presenter.impl.PresenterServiceMyServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityModule_ProvidePresenterServiceMyServiceFactory implements Factory<PresenterServiceMyService> {
  private final ActivityModule module;

  private final Provider<PresenterServiceMyServiceImpl> presenterProvider;

  public ActivityModule_ProvidePresenterServiceMyServiceFactory(ActivityModule module, Provider<PresenterServiceMyServiceImpl> presenterProvider) {
    // These asserts check only when assertions are enabled; without them a null argument is stored
    // and fails later inside get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PresenterServiceMyService get() {  
    PresenterServiceMyService result = module.bindPresenterServiceMyService(presenterProvider.get());
    // A null result turns into a NullPointerException here instead of reaching the injection site.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<PresenterServiceMyService> create(ActivityModule module, Provider<PresenterServiceMyServiceImpl> presenterProvider) {    
    return new ActivityModule_ProvidePresenterServiceMyServiceFactory(module, presenterProvider);
  }
}
