/*
 * Supplies a PresenterServiceWriteInfo on demand: get() takes a PresenterServiceWriteInfoImpl from
 * the held provider, passes it through ActivityModule.bindPresenterServiceWriteInfo and returns
 * the result after checking it is not null.
 */
package com.selbero.customer.di.modules;

import com.selbero.customer.presenter.PresenterServiceWriteInfo;
import com.selbero.customer.presenter.impl.PresenterServiceWriteInfoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityModule_ProvidePresenterServiceWriteInfoFactory implements Factory<PresenterServiceWriteInfo> {
  private final ActivityModule module;

  private final Provider<PresenterServiceWriteInfoImpl> presenterProvider;

  public ActivityModule_ProvidePresenterServiceWriteInfoFactory(ActivityModule module, Provider<PresenterServiceWriteInfoImpl> presenterProvider) {
    // These asserts check only when assertions are enabled; without them a null module or provider
    // is stored and fails later in get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PresenterServiceWriteInfo get() {  
    PresenterServiceWriteInfo result = module.bindPresenterServiceWriteInfo(presenterProvider.get());
    // A null from the binding method is rejected here with a NullPointerException instead of being
    // injected.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<PresenterServiceWriteInfo> create(ActivityModule module, Provider<PresenterServiceWriteInfoImpl> presenterProvider) {    
    return new ActivityModule_ProvidePresenterServiceWriteInfoFactory(module, presenterProvider);
  }
}
