/*
 * Supplies a PresenterServiceEvaluateLawyer on demand: get() takes a
 * PresenterServiceEvaluateLawyerImpl from the held provider, passes it through
 * ActivityModule.bindPresenterServiceEvaluateLawyer and returns the result after checking it is
 * not null.
 */
package com.selbero.customer.di.modules;

import com.selbero.customer.presenter.PresenterServiceEvaluateLawyer;
import com.selbero.customer.presenter.impl.PresenterServiceEvaluateLawyerImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityModule_ProvidePresenterServiceEvaluateLawyerFactory implements Factory<PresenterServiceEvaluateLawyer> {
  private final ActivityModule module;

  private final Provider<PresenterServiceEvaluateLawyerImpl> presenterProvider;

  public ActivityModule_ProvidePresenterServiceEvaluateLawyerFactory(ActivityModule module, Provider<PresenterServiceEvaluateLawyerImpl> presenterProvider) {
    // These asserts take effect only with assertions enabled; otherwise a null module or provider
    // is accepted here and breaks later inside get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PresenterServiceEvaluateLawyer get() {  
    PresenterServiceEvaluateLawyer result = module.bindPresenterServiceEvaluateLawyer(presenterProvider.get());
    // A null from the binding method stops here with a NullPointerException rather than reaching
    // whatever asked for the presenter.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<PresenterServiceEvaluateLawyer> create(ActivityModule module, Provider<PresenterServiceEvaluateLawyerImpl> presenterProvider) {    
    return new ActivityModule_ProvidePresenterServiceEvaluateLawyerFactory(module, presenterProvider);
  }
}
