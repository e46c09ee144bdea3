/*
 * Supplies PresenterServingOrderImpl from two providers, one for the request API and one for
 * BuProcessor. get builds a presenter from their current values, and create wraps the providers.
 */
package com.selbero.customer.presenter.impl;

import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.presenter.BuProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterServingOrderImpl_Factory implements Factory<PresenterServingOrderImpl> {
  private final Provider<ICustomerRequestApi> requestApiProvider;
  private final Provider<BuProcessor> buProcessorProvider;

  public PresenterServingOrderImpl_Factory(
      Provider<ICustomerRequestApi> requestApiProvider,
      Provider<BuProcessor> buProcessorProvider) {
    // These asserts fire only when assertions are enabled at runtime.
    assert requestApiProvider != null;
    this.requestApiProvider = requestApiProvider;
    assert buProcessorProvider != null;
    this.buProcessorProvider = buProcessorProvider;
  }

  @Override
  public PresenterServingOrderImpl get() {
    // Builds a new presenter on each call.
    return new PresenterServingOrderImpl(
        requestApiProvider.get(), buProcessorProvider.get());
  }

  public static Factory<PresenterServingOrderImpl> create(
      Provider<ICustomerRequestApi> requestApiProvider,
      Provider<BuProcessor> buProcessorProvider) {
    return new PresenterServingOrderImpl_Factory(requestApiProvider, buProcessorProvider);
  }
}
