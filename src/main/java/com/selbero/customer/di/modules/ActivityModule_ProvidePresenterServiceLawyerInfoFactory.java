/*
 * Supplies a PresenterServiceLawyerInfo on demand: get() takes a PresenterServiceLawyerInfoImpl
 * from the held provider, passes it through ActivityModule.bindPresenterServiceLawyerInfo and
 * returns the result after a null check.
 */
package com.selbero.customer.di.modules;

import com.selbero.customer.presenter.PresenterServiceLawyerInfo;
import com.selbero.customer.presenter.impl.PresenterServiceLawyerInfoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityModule_ProvidePresenterServiceLawyerInfoFactory implements Factory<PresenterServiceLawyerInfo> {
  private final ActivityModule module;

  private final Provider<PresenterServiceLawyerInfoImpl> presenterProvider;

  public ActivityModule_ProvidePresenterServiceLawyerInfoFactory(ActivityModule module, Provider<PresenterServiceLawyerInfoImpl> presenterProvider) {
    // These asserts run only when assertions are enabled; without them a null module or provider
    // is kept and fails later inside get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PresenterServiceLawyerInfo get() {  
    PresenterServiceLawyerInfo result = module.bindPresenterServiceLawyerInfo(presenterProvider.get());
    // A null from the binding method turns into a NullPointerException here instead of reaching
    // the injection site.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<PresenterServiceLawyerInfo> create(ActivityModule module, Provider<PresenterServiceLawyerInfoImpl> presenterProvider) {    
    return new ActivityModule_ProvidePresenterServiceLawyerInfoFactory(module, presenterProvider);
  }
}
