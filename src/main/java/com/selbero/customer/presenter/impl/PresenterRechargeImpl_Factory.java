/*
 * Dagger factory that builds PresenterRechargeImpl from a request API provider and a BuProcessor
 * provider. Each get() creates a new presenter, which also builds its own success parser.
 */
package com.selbero.customer.presenter.impl;

import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.presenter.BuProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterRechargeImpl_Factory implements Factory<PresenterRechargeImpl> {
  private final Provider<ICustomerRequestApi> requestApiProvider;

  private final Provider<BuProcessor> buProcessorProvider;

  public PresenterRechargeImpl_Factory(
      Provider<ICustomerRequestApi> requestApiProvider, 
      Provider<BuProcessor> buProcessorProvider) {  
    // These asserts run only with assertions enabled. Without them, a null provider is stored and
    // fails at get().
    assert requestApiProvider != null;
    this.requestApiProvider = requestApiProvider;
    assert buProcessorProvider != null;
    this.buProcessorProvider = buProcessorProvider;
  }

  @Override
  public PresenterRechargeImpl get() {  
    // The providers are read in the constructor's order: requestApi, then buProcessor.
    PresenterRechargeImpl instance = new PresenterRechargeImpl(
        requestApiProvider.get(), buProcessorProvider.get());
    return instance;
  }

  public static Factory<PresenterRechargeImpl> create(
      Provider<ICustomerRequestApi> requestApiProvider, 
      Provider<BuProcessor> buProcessorProvider) {  
    return new PresenterRechargeImpl_Factory(requestApiProvider, buProcessorProvider);
  }
}
