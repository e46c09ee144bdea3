/*
 * Supplies a PresenterServiceComplaint on demand: get() takes a PresenterServiceComplaintImpl from
 * the held provider, passes it through ActivityModule.bindPresenterServiceComplaint and returns
 * the result once it is known not to be null.
 */
package com.selbero.customer.di.modules;

import com.selbero.customer.presenter.PresenterServiceComplaint;
import com.selbero.customer.presenter.impl.PresenterServiceComplaintImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityModule_ProvidePresenterServiceComplaintFactory implements Factory<PresenterServiceComplaint> {
  private final ActivityModule module;

  private final Provider<PresenterServiceComplaintImpl> presenterProvider;

  public ActivityModule_ProvidePresenterServiceComplaintFactory(ActivityModule module, Provider<PresenterServiceComplaintImpl> presenterProvider) {
    // These asserts only check when assertions are enabled; without them a null argument is kept
    // and surfaces later as a failure in get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PresenterServiceComplaint get() {  
    PresenterServiceComplaint result = module.bindPresenterServiceComplaint(presenterProvider.get());
    // A null result is turned into a NullPointerException instead of being handed on.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<PresenterServiceComplaint> create(ActivityModule module, Provider<PresenterServiceComplaintImpl> presenterProvider) {    
    return new ActivityModule_ProvidePresenterServiceComplaintFactory(module, presenterProvider);
  }
}
