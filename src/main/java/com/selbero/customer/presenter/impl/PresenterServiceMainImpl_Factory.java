/*
 * Builds PresenterServiceMainImpl objects for Dagger. The factory keeps the three providers it is
 * given, and each get call asks every provider for a value and passes the values to a new
 * presenter, in constructor order.
 */
package com.selbero.customer.presenter.impl;

import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.utils.SharePreferenceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating PresenterServiceMainImpl objects.
 */
public final class PresenterServiceMainImpl_Factory implements Factory<PresenterServiceMainImpl> {
  private final Provider<ICustomerRequestApi> requestApiProvider;
  private final Provider<SharePreferenceUtil> sharePreferenceUtilProvider;
  private final Provider<BuProcessor> buProcessorProvider;
  
  public PresenterServiceMainImpl_Factory(Provider<ICustomerRequestApi> requestApiProvider, Provider<SharePreferenceUtil> sharePreferenceUtilProvider, Provider<BuProcessor> buProcessorProvider) {  
    // These checks run only when Java assertions are enabled. Otherwise a null provider is stored
    // here and fails with a NullPointerException at the first get.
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
  public PresenterServiceMainImpl get() {  
    // Each call builds a new presenter. Whether its dependencies are shared between calls depends
    // on the providers that were passed in.
    return new PresenterServiceMainImpl(requestApiProvider.get(), sharePreferenceUtilProvider.get(), buProcessorProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, with the result typed as the Factory
   * interface.
   */
  public static Factory<PresenterServiceMainImpl> create(Provider<ICustomerRequestApi> requestApiProvider, Provider<SharePreferenceUtil> sharePreferenceUtilProvider, Provider<BuProcessor> buProcessorProvider) {  
    return new PresenterServiceMainImpl_Factory(requestApiProvider, sharePreferenceUtilProvider, buProcessorProvider);
  }
}
