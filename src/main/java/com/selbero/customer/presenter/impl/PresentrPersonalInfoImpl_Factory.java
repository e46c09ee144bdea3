/*
 * Dagger factory that builds a new PresentrPersonalInfoImpl on each get() call, passing all three
 * dependencies to the constructor. No member injection step follows, because the request API is a
 * constructor argument.
 */
package com.selbero.customer.presenter.impl;

import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.utils.SharePreferenceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresentrPersonalInfoImpl_Factory implements Factory<PresentrPersonalInfoImpl> {
  private final Provider<ICustomerRequestApi> requestApiProvider;

  private final Provider<BuProcessor> buProcessorProvider;

  private final Provider<SharePreferenceUtil> prefsProvider;

  public PresentrPersonalInfoImpl_Factory(
      Provider<ICustomerRequestApi> requestApiProvider,
      Provider<BuProcessor> buProcessorProvider,
      Provider<SharePreferenceUtil> prefsProvider) {
    // These null checks run only when assertions are enabled.
    assert requestApiProvider != null;
    this.requestApiProvider = requestApiProvider;
    assert buProcessorProvider != null;
    this.buProcessorProvider = buProcessorProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PresentrPersonalInfoImpl get() {
    // Every provider is asked for a value on each call, so whether instances are shared depends on
    // how each provider is scoped.
    return new PresentrPersonalInfoImpl(
        requestApiProvider.get(), buProcessorProvider.get(), prefsProvider.get());
  }

  public static Factory<PresentrPersonalInfoImpl> create(
      Provider<ICustomerRequestApi> requestApiProvider,
      Provider<BuProcessor> buProcessorProvider,
      Provider<SharePreferenceUtil> prefsProvider) {
    // Returns a new factory that wraps the given providers; no instance is cached here.
    return new PresentrPersonalInfoImpl_Factory(requestApiProvider, buProcessorProvider, prefsProvider);
  }
}
