/*
 * Provides PresenterMediationMain on each get call: the PresenterMediationMainImpl from the
 * Provider goes through ActivityModule.bindPresenterMediationMain and is returned typed as the
 * interface, never as null.
 */
package com.selbero.customer.di.modules;

import com.selbero.customer.presenter.PresenterMediationMain;
import com.selbero.customer.presenter.impl.PresenterMediationMainImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityModule_ProvidePresenterMediationMainFactory
    implements Factory<PresenterMediationMain> {
  private final ActivityModule module;
  /**
   * Held as a Provider rather than an instance, so the Impl is fetched at get time, not when this
   * factory is built.
   */
  private final Provider<PresenterMediationMainImpl> providerProvider;

  public ActivityModule_ProvidePresenterMediationMainFactory(
      ActivityModule module, Provider<PresenterMediationMainImpl> providerProvider) {
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public PresenterMediationMain get() {
    PresenterMediationMain main = module.bindPresenterMediationMain(providerProvider.get());
    // The bind method is an identity mapping, so a null here means the Provider returned null.
    if (main == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return main;
  }

  public static Factory<PresenterMediationMain> create(
      ActivityModule module, Provider<PresenterMediationMainImpl> providerProvider) {
    return new ActivityModule_ProvidePresenterMediationMainFactory(module, providerProvider);
  }
}
