/*
 * Produces PresenterServicePayOrderImpl objects for Dagger from three stored providers. Each get
 * reads every provider and builds a new presenter, whose constructor then creates its own response
 * parsers.
 */
package com.selbero.customer.presenter.impl;

import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.utils.SharePreferenceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating PresenterServicePayOrderImpl objects.
 */
public final class PresenterServicePayOrderImpl_Factory implements Factory<PresenterServicePayOrderImpl> {
  private final Provider<ICustomerRequestApi> requestApiProvider;
  private final Provider<SharePreferenceUtil> sharePreferenceUtilProvider;
  private final Provider<BuProcessor> buProcessorProvider;
  
  public PresenterServicePayOrderImpl_Factory(Provider<ICustomerRequestApi> requestApiProvider, Provider<SharePreferenceUtil> sharePreferenceUtilProvider, Provider<BuProcessor> buProcessorProvider) {  
    // Assertions are checked only when they are enabled. Without them, a null provider is kept and
    // fails at the first get.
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
  public PresenterServicePayOrderImpl get() {  
    // A new presenter is built on every call, so each one has its own parsers, view and
    // payChannel. Whether the injected dependencies are shared depends on the providers.
    return new PresenterServicePayOrderImpl(requestApiProvider.get(), sharePreferenceUtilProvider.get(), buProcessorProvider.get());
  }

  /**
   * Static construction route that gives the same result as the constructor.
   */
  public static Factory<PresenterServicePayOrderImpl> create(Provider<ICustomerRequestApi> requestApiProvider, Provider<SharePreferenceUtil> sharePreferenceUtilProvider, Provider<BuProcessor> buProcessorProvider) {  
    return new PresenterServicePayOrderImpl_Factory(requestApiProvider, sharePreferenceUtilProvider, buProcessorProvider);
  }
}
