/*
 * Dagger factory that builds PresenterQuickSubmitOrderImpl from a request API provider and a
 * BuProcessor provider. Each get() creates a new presenter.
 */
package com.selbero.customer.presenter.impl;

import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.presenter.BuProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterQuickSubmitOrderImpl_Factory implements Factory<PresenterQuickSubmitOrderImpl> {
  private final Provider<ICustomerRequestApi> requestApiProvider;

  private final Provider<BuProcessor> buProcessorProvider;

  public PresenterQuickSubmitOrderImpl_Factory(
      Provider<ICustomerRequestApi> requestApiProvider,
      Provider<BuProcessor> buProcessorProvider) {  
    // These checks take effect only with assertions enabled. Otherwise a null provider fails at
    // get().
    assert requestApiProvider != null;
    this.requestApiProvider = requestApiProvider;
    assert buProcessorProvider != null;
    this.buProcessorProvider = buProcessorProvider;
  }

  @Override
  public PresenterQuickSubmitOrderImpl get() {  
    // Both providers are read on every call, in the constructor's order: requestApi, then
    // buProcessor.
    PresenterQuickSubmitOrderImpl instance = new PresenterQuickSubmitOrderImpl(
        requestApiProvider.get(), buProcessorProvider.get());
    return instance;
  }

  public static Factory<PresenterQuickSubmitOrderImpl> create(
      Provider<ICustomerRequestApi> requestApiProvider,
      Provider<BuProcessor> buProcessorProvider) {  
    return new PresenterQuickSubmitOrderImpl_Factory(requestApiProvider, buProcessorProvider);
  }
}
