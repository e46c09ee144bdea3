/*
 * Dagger factory for PresenterFeedBackImpl: each get call constructs a new presenter from the
 * current values of the request-API and BuProcessor providers, and create wraps the constructor.
 */
package com.selbero.customer.presenter.impl;

import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.presenter.BuProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFeedBackImpl_Factory implements Factory<PresenterFeedBackImpl> {
  private final Provider<ICustomerRequestApi> requestApiProvider;

  private final Provider<BuProcessor> buProcessorProvider;

  public PresenterFeedBackImpl_Factory(
      Provider<ICustomerRequestApi> requestApiProvider,
      Provider<BuProcessor> buProcessorProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider surfaces as an
    // exception on the first get.
    assert requestApiProvider != null;
    this.requestApiProvider = requestApiProvider;
    assert buProcessorProvider != null;
    this.buProcessorProvider = buProcessorProvider;
  }

  @Override
  public PresenterFeedBackImpl get() {
    // Arguments must follow the presenter constructor's order.
    return new PresenterFeedBackImpl(
        requestApiProvider.get(), buProcessorProvider.get());
  }

  public static Factory<PresenterFeedBackImpl> create(
      Provider<ICustomerRequestApi> requestApiProvider,
      Provider<BuProcessor> buProcessorProvider) {
    return new PresenterFeedBackImpl_Factory(requestApiProvider, buProcessorProvider);
  }
}
