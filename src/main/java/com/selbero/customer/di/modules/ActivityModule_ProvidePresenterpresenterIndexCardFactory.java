/*
 * Supplies a PresenterIndexCard on demand: get() takes a PresenterIndexCardImpl from the held
 * provider, passes it through ActivityModule.bindPresenterIndexCard and returns the result after
 * checking it is not null.
 */
package com.selbero.customer.di.modules;

import com.selbero.customer.presenter.PresenterIndexCard;
import com.selbero.customer.presenter.impl.PresenterIndexCardImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityModule_ProvidePresenterpresenterIndexCardFactory implements Factory<PresenterIndexCard> {
  private final ActivityModule module;

  private final Provider<PresenterIndexCardImpl> presenterProvider;

  public ActivityModule_ProvidePresenterpresenterIndexCardFactory(ActivityModule module, Provider<PresenterIndexCardImpl> presenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null module or provider is
    // kept and breaks later in get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PresenterIndexCard get() {  
    PresenterIndexCard result = module.bindPresenterIndexCard(presenterProvider.get());
    // A null from the binding method is rejected here with a NullPointerException instead of being
    // injected.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<PresenterIndexCard> create(ActivityModule module, Provider<PresenterIndexCardImpl> presenterProvider) {    
    return new ActivityModule_ProvidePresenterpresenterIndexCardFactory(module, presenterProvider);
  }
}
