/*
 * Supplies PresenterServiceMyServiceImpl instances to Dagger from three stored providers. Each
 * provider is read again on every get, so nothing is cached here, and the values go to the
 * presenter constructor in the same order as its parameters.
 */
package com.selbero.customer.presenter.impl;

import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.utils.SharePreferenceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating PresenterServiceMyServiceImpl objects.
 */
public final class PresenterServiceMyServiceImpl_Factory implements Factory<PresenterServiceMyServiceImpl> {
  private final Provider<ICustomerRequestApi> requestApiProvider;
  private final Provider<SharePreferenceUtil> sharePreferenceUtilProvider;
  private final Provider<BuProcessor> buProcessorProvider;
  
  public PresenterServiceMyServiceImpl_Factory(Provider<ICustomerRequestApi> requestApiProvider, Provider<SharePreferenceUtil> sharePreferenceUtilProvider, Provider<BuProcessor> buProcessorProvider) {  
    // Asserts are checked only when assertions are enabled. Without them, a null provider is
    // accepted and only fails once get dereferences it.
    assert requestApiProvider != null;
    this.requestApiProvider = requestApiProvider;
    assert sharePreferenceUtilProvider != null;
    this.sharePreferenceUtilProvider = sharePreferenceUtilProvider;
    assert buProcessorProvider != null;
    this.buProcessorProvider = buProcessorProvider;
  }

  /* (non-Javadoc)
   * @see javax.inject.Provider#get()
   */
  @Override
  public PresenterServiceMyServiceImpl get() {  
    // A fresh presenter is returned on every call. Any sharing of the request API, preferences or
    // BuProcessor comes from the providers, not from this factory.
    return new PresenterServiceMyServiceImpl(requestApiProvider.get(), sharePreferenceUtilProvider.get(), buProcessorProvider.get());
  }

  /**
   * Static creation method that behaves the same as the constructor.
   */
  public static Factory<PresenterServiceMyServiceImpl> create(Provider<ICustomerRequestApi> requestApiProvider, Provider<SharePreferenceUtil> sharePreferenceUtilProvider, Provider<BuProcessor> buProcessorProvider) {  
    return new PresenterServiceMyServiceImpl_Factory(requestApiProvider, sharePreferenceUtilProvider, buProcessorProvider);
  }
}
