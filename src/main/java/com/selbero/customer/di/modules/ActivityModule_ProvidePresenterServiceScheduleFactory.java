/*
 * Supplies a PresenterServiceSchedule on demand: get() takes a PresenterServiceScheduleImpl from
 * the held provider, passes it through ActivityModule.bindPresenterServiceSchedule and returns the
 * result once it is known not to be null.
 */
package com.selbero.customer.di.modules;

import com.selbero.customer.presenter.PresenterServiceSchedule;
import com.selbero.customer.presenter.impl.PresenterServiceScheduleImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityModule_ProvidePresenterServiceScheduleFactory implements Factory<PresenterServiceSchedule> {
  private final ActivityModule module;

  private final Provider<PresenterServiceScheduleImpl> presenterProvider;

  public ActivityModule_ProvidePresenterServiceScheduleFactory(ActivityModule module, Provider<PresenterServiceScheduleImpl> presenterProvider) {
    // These asserts take effect only with assertions enabled; otherwise a null argument is
    // accepted and fails later inside get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PresenterServiceSchedule get() {  
    PresenterServiceSchedule result = module.bindPresenterServiceSchedule(presenterProvider.get());
    // A null result is turned into a NullPointerException instead of being handed to whatever
    // asked for it.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<PresenterServiceSchedule> create(ActivityModule module, Provider<PresenterServiceScheduleImpl> presenterProvider) {    
    return new ActivityModule_ProvidePresenterServiceScheduleFactory(module, presenterProvider);
  }
}
