/*
 * Supplies PresenterMediationOrderDetail: each get asks its Provider for a
 * PresenterMediationOrderDetailImpl, passes it to ActivityModule.bindPresenterMediationOrderDetail
 * and returns the same reference, throwing NullPointerException instead of returning null.
 */
package com.selbero.customer.di.modules;

import com.selbero.customer.presenter.PresenterMediationOrderDetail;
import com.selbero.customer.presenter.impl.PresenterMediationOrderDetailImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityModule_ProvidePresenterMediationOrderDetailFactory
    implements Factory<PresenterMediationOrderDetail> {
  private final ActivityModule module;
  /**
   * Kept for the factory's whole life and queried once per get call.
   */
  private final Provider<PresenterMediationOrderDetailImpl> providerProvider;

  public ActivityModule_ProvidePresenterMediationOrderDetailFactory(
      ActivityModule module, Provider<PresenterMediationOrderDetailImpl> providerProvider) {
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public PresenterMediationOrderDetail get() {
    // Provider.get runs first, and the module method then receives its result.
    PresenterMediationOrderDetail detail =
        module.bindPresenterMediationOrderDetail(providerProvider.get());
    // Null can only come from the Provider, since the bind method returns its argument.
    if (detail == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return detail;
  }

  public static Factory<PresenterMediationOrderDetail> create(
      ActivityModule module, Provider<PresenterMediationOrderDetailImpl> providerProvider) {
    // Equivalent to the constructor; returns the factory typed as
    // Factory<PresenterMediationOrderDetail>.
    return new ActivityModule_ProvidePresenterMediationOrderDetailFactory(
        module, providerProvider);
  }
}
