/*
 * Supplies a PresenterServiceMain on demand: get() takes a PresenterServiceMainImpl from the held
 * provider, passes it through ActivityModule.bindPresenterServiceMain and returns the result after
 * checking it is not null.
 */
package com.selbero.customer.di.modules;

import com.selbero.customer.presenter.PresenterServiceMain;
import com.selbero.customer.presenter.impl.PresenterServiceMainImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityModule_ProvidePresenterServiceMainFactory implements Factory<PresenterServiceMain> {
  private final ActivityModule module;

  private final Provider<PresenterServiceMainImpl> presenterProvider;

  public ActivityModule_ProvidePresenterServiceMainFactory(ActivityModule module, Provider<PresenterServiceMainImpl> presenterProvider) {
    // These asserts take effect only when assertions are enabled; otherwise a null module or
    // provider is accepted and fails later in get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PresenterServiceMain get() {  
    PresenterServiceMain result = module.bindPresenterServiceMain(presenterProvider.get());
    // A null from the binding method is rejected here with a NullPointerException.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<PresenterServiceMain> create(ActivityModule module, Provider<PresenterServiceMainImpl> presenterProvider) {    
    return new ActivityModule_ProvidePresenterServiceMainFactory(module, presenterProvider);
  }
}
