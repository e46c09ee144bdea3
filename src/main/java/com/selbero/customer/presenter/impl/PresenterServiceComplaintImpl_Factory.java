/*
 * Dagger factory for PresenterServiceComplaintImpl. create wraps three providers, for the request
 * API, the preference helper and the processor, into one factory. Each get call asks every
 * provider for a value and builds a new complaint presenter from them. Because get constructs a
 * fresh presenter each time, any sharing of the dependencies comes from the providers' own
 * scoping.
 */
package com.selbero.customer.presenter.impl;

import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.utils.SharePreferenceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterServiceComplaintImpl_Factory implements Factory {
  private final Provider<ICustomerRequestApi> requestApiProvider;
  private final Provider<SharePreferenceUtil> sharePreferenceUtilProvider;
  private final Provider<BuProcessor> buProcessorProvider;

  public PresenterServiceComplaintImpl_Factory(
      Provider<ICustomerRequestApi> requestApiProvider,
      Provider<SharePreferenceUtil> sharePreferenceUtilProvider,
      Provider<BuProcessor> buProcessorProvider) {
    // The null checks run only when assertions are enabled at runtime; with them off, a null
    // provider surfaces only when get dereferences it.
    assert requestApiProvider != null;
    this.requestApiProvider = requestApiProvider;
    assert sharePreferenceUtilProvider != null;
    this.sharePreferenceUtilProvider = sharePreferenceUtilProvider;
    assert buProcessorProvider != null;
    this.buProcessorProvider = buProcessorProvider;
  }

  @Override
  public PresenterServiceComplaintImpl get() {
    // The argument order must match the constructor exactly, since all three are passed
    // positionally.
    return new PresenterServiceComplaintImpl(
        requestApiProvider.get(), sharePreferenceUtilProvider.get(), buProcessorProvider.get());
  }

  public static Factory<PresenterServiceComplaintImpl> create(
      Provider<ICustomerRequestApi> requestApiProvider,
      Provider<SharePreferenceUtil> sharePreferenceUtilProvider,
      Provider<BuProcessor> buProcessorProvider) {
    return new PresenterServiceComplaintImpl_Factory(
        requestApiProvider, sharePreferenceUtilProvider, buProcessorProvider);
  }
}
