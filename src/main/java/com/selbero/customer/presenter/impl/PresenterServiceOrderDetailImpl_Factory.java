/*
 * Creates PresenterServiceOrderDetailImpl objects for Dagger. The constructor stores three
 * providers, and get reads each of them and passes the values, in order, to a new presenter. The
 * static create method is an alternative way to build the factory.
 */
package com.selbero.customer.presenter.impl;

import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.utils.SharePreferenceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating PresenterServiceOrderDetailImpl objects.
 */
public final class PresenterServiceOrderDetailImpl_Factory implements Factory<PresenterServiceOrderDetailImpl> {
  private final Provider<ICustomerRequestApi> requestApiProvider;
  private final Provider<SharePreferenceUtil> sharePreferenceUtilProvider;
  private final Provider<BuProcessor> buProcessorProvider;
  
  public PresenterServiceOrderDetailImpl_Factory(Provider<ICustomerRequestApi> requestApiProvider, Provider<SharePreferenceUtil> sharePreferenceUtilProvider, Provider<BuProcessor> buProcessorProvider) {  
    // Null checks apply only when Java assertions are enabled. Otherwise a null provider is stored
    // and the failure surfaces at the first get.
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
  public PresenterServiceOrderDetailImpl get() {  
    // Every call builds a separate presenter, which gets its own view and error parser. Dependency
    // sharing is up to the providers.
    return new PresenterServiceOrderDetailImpl(requestApiProvider.get(), sharePreferenceUtilProvider.get(), buProcessorProvider.get());
  }

  /**
   * Same result as calling the constructor, typed as Factory.
   */
  public static Factory<PresenterServiceOrderDetailImpl> create(Provider<ICustomerRequestApi> requestApiProvider, Provider<SharePreferenceUtil> sharePreferenceUtilProvider, Provider<BuProcessor> buProcessorProvider) {  
    return new PresenterServiceOrderDetailImpl_Factory(requestApiProvider, sharePreferenceUtilProvider, buProcessorProvider);
  }
}
