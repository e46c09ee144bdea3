/*
 * Supplies a PresenterServiceChooseLawyer on demand: get() takes a
 * PresenterServiceChooseLawyerImpl from the held provider, passes it through
 * ActivityModule.bindPresenterServiceChooseLawyer and returns the result after a null check.
 */
package com.selbero.customer.di.modules;

import com.selbero.customer.presenter.PresenterServiceChooseLawyer;
import com.selbero.customer.presenter.impl.PresenterServiceChooseLawyerImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityModule_ProvidePresenterServiceChooseLawyerFactory implements Factory<PresenterServiceChooseLawyer> {
  private final ActivityModule module;

  private final Provider<PresenterServiceChooseLawyerImpl> presenterProvider;

  public ActivityModule_ProvidePresenterServiceChooseLawyerFactory(ActivityModule module, Provider<PresenterServiceChooseLawyerImpl> presenterProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null module or
    // provider is stored and fails later inside get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PresenterServiceChooseLawyer get() {  
    PresenterServiceChooseLawyer result = module.bindPresenterServiceChooseLawyer(presenterProvider.get());
    // A null from the binding method becomes a NullPointerException here, so it never reaches the
    // injection site.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<PresenterServiceChooseLawyer> create(ActivityModule module, Provider<PresenterServiceChooseLawyerImpl> presenterProvider) {    
    return new ActivityModule_ProvidePresenterServiceChooseLawyerFactory(module, presenterProvider);
  }
}
