/*
 * Dagger factory for PresenterServiceEvaluateLawyerImpl that needs only two providers, the request
 * API and the processor. Each get call takes one value from each provider and builds a new
 * presenter with them.
 */
package com.selbero.customer.presenter.impl;

import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.presenter.BuProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterServiceEvaluateLawyerImpl_Factory implements Factory {
  private final Provider<ICustomerRequestApi> requestApiProvider;
  private final Provider<BuProcessor> buProcessorProvider;

  public PresenterServiceEvaluateLawyerImpl_Factory(
      Provider<ICustomerRequestApi> requestApiProvider,
      Provider<BuProcessor> buProcessorProvider) {
    // These checks act only when assertions are enabled at runtime.
    assert requestApiProvider != null;
    this.requestApiProvider = requestApiProvider;
    assert buProcessorProvider != null;
    this.buProcessorProvider = buProcessorProvider;
  }

  @Override
  public PresenterServiceEvaluateLawyerImpl get() {
    // The order matches the two-argument constructor: request API first, then processor.
    return new PresenterServiceEvaluateLawyerImpl(
        requestApiProvider.get(), buProcessorProvider.get());
  }

  public static Factory<PresenterServiceEvaluateLawyerImpl> create(
      Provider<ICustomerRequestApi> requestApiProvider,
      Provider<BuProcessor> buProcessorProvider) {
    return new PresenterServiceEvaluateLawyerImpl_Factory(requestApiProvider, buProcessorProvider);
  }
}
