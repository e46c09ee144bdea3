/*
 * Supplies the PresenterMediationEvaluate binding: each get pulls a fresh
 * PresenterMediationEvaluateImpl from the provider and passes it through the module's provide
 * method, refusing a null result.
 */
package com.selbero.customer.di.modules;

import com.selbero.customer.presenter.PresenterMediationEvaluate;
import com.selbero.customer.presenter.impl.PresenterMediationEvaluateImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityModule_ProvidePresenterMediationEvaluateFactory implements Factory<PresenterMediationEvaluate> {
  private final ActivityModule module;
  private final Provider<PresenterMediationEvaluateImpl> presenterProvider;

  public ActivityModule_ProvidePresenterMediationEvaluateFactory(ActivityModule module, Provider<PresenterMediationEvaluateImpl> presenterProvider) {  
    // Both dependencies are checked only when assertions are enabled; otherwise a null is not
    // noticed until get dereferences it.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override 
  public PresenterMediationEvaluate get() {  
    PresenterMediationEvaluate provided = module.providePresenterMediationEvaluate(presenterProvider.get());
    // A null from the module fails here instead of reaching the injected field.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PresenterMediationEvaluate> create(ActivityModule module, Provider<PresenterMediationEvaluateImpl> presenterProvider) {  
    return new ActivityModule_ProvidePresenterMediationEvaluateFactory(module, presenterProvider);
  }
}
