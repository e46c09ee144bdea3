/*
 * Creates PresenterWaitingOrderImpl instances for Dagger, pulling a request API and a BuProcessor
 * from the providers on each get call; whether these are shared instances depends on how the
 * providers are bound.
 */
package com.selbero.customer.presenter.impl;

import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.presenter.BuProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterWaitingOrderImpl_Factory implements Factory<PresenterWaitingOrderImpl> {
  private final Provider<ICustomerRequestApi> requestApiProvider;
  private final Provider<BuProcessor> buProcessorProvider;

  public PresenterWaitingOrderImpl_Factory(
      Provider<ICustomerRequestApi> requestApiProvider,
      Provider<BuProcessor> buProcessorProvider) {
    // The asserts only run when assertions are enabled; otherwise a null provider is stored and
    // fails later with a NullPointerException in get.
    assert requestApiProvider != null;
    this.requestApiProvider = requestApiProvider;
    assert buProcessorProvider != null;
    this.buProcessorProvider = buProcessorProvider;
  }

  @Override
  public PresenterWaitingOrderImpl get() {
    return new PresenterWaitingOrderImpl(requestApiProvider.get(), buProcessorProvider.get());
  }

  public static Factory<PresenterWaitingOrderImpl> create(
      Provider<ICustomerRequestApi> requestApiProvider,
      Provider<BuProcessor> buProcessorProvider) {
    return new PresenterWaitingOrderImpl_Factory(requestApiProvider, buProcessorProvider);
  }
}
