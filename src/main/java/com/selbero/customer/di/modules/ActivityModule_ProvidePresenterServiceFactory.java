/*
 * Supplies a PresenterServiceOrderDetail on demand: get() takes a PresenterServiceOrderDetailImpl
 * from the held provider, passes it through ActivityModule.bindPresenterServiceOrderDetail and
 * returns the result once it is known not to be null.
 */
package com.selbero.customer.di.modules;

import com.selbero.customer.presenter.PresenterServiceOrderDetail;
import com.selbero.customer.presenter.impl.PresenterServiceOrderDetailImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityModule_ProvidePresenterServiceFactory implements Factory<PresenterServiceOrderDetail> {
  private final ActivityModule module;

  private final Provider<PresenterServiceOrderDetailImpl> presenterProvider;

  public ActivityModule_ProvidePresenterServiceFactory(ActivityModule module, Provider<PresenterServiceOrderDetailImpl> presenterProvider) {
    // These asserts check only when assertions are enabled; otherwise a null argument is stored
    // and fails later in get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PresenterServiceOrderDetail get() {  
    PresenterServiceOrderDetail result = module.bindPresenterServiceOrderDetail(presenterProvider.get());
    // A null result is rejected with a NullPointerException instead of being injected.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<PresenterServiceOrderDetail> create(ActivityModule module, Provider<PresenterServiceOrderDetailImpl> presenterProvider) {    
    return new ActivityModule_ProvidePresenterServiceFactory(module, presenterProvider);
  }
}
