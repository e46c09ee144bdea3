/*
 * Supplies PresenterServiceWriteInfoImpl for injection. It keeps a Provider for the request API,
 * the preference utility and BuProcessor. Each get pulls one value from every provider and passes
 * them to a new presenter, and the static create wraps the three providers in this factory.
 */
package com.selbero.customer.presenter.impl;

import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.utils.SharePreferenceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterServiceWriteInfoImpl_Factory implements Factory<PresenterServiceWriteInfoImpl> {
  private final Provider<ICustomerRequestApi> requestApiProvider;
  private final Provider<SharePreferenceUtil> sharePreferencesProvider;
  private final Provider<BuProcessor> buProcessorProvider;

  public PresenterServiceWriteInfoImpl_Factory(
      Provider<ICustomerRequestApi> requestApiProvider,
      Provider<SharePreferenceUtil> sharePreferencesProvider,
      Provider<BuProcessor> buProcessorProvider) {
    // These checks take effect only when assertions are enabled at runtime; otherwise a null
    // provider is not caught until get runs.
    assert requestApiProvider != null;
    this.requestApiProvider = requestApiProvider;
    assert sharePreferencesProvider != null;
    this.sharePreferencesProvider = sharePreferencesProvider;
    assert buProcessorProvider != null;
    this.buProcessorProvider = buProcessorProvider;
  }

  @Override
  public PresenterServiceWriteInfoImpl get() {
    // Returns a new presenter on every call instead of caching one.
    return new PresenterServiceWriteInfoImpl(
        requestApiProvider.get(), sharePreferencesProvider.get(), buProcessorProvider.get());
  }

  public static Factory<PresenterServiceWriteInfoImpl> create(
      Provider<ICustomerRequestApi> requestApiProvider,
      Provider<SharePreferenceUtil> sharePreferencesProvider,
      Provider<BuProcessor> buProcessorProvider) {
    return new PresenterServiceWriteInfoImpl_Factory(
        requestApiProvider, sharePreferencesProvider, buProcessorProvider);
  }
}
