/*
 * Builds PresenterEvaluateLawyerImpl instances for Dagger: get pulls a request API and a
 * BuProcessor from the two stored providers and passes them to the presenter's constructor, and
 * create is a static shorthand for that constructor.
 */
package com.selbero.customer.presenter.impl;

import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.presenter.BuProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterEvaluateLawyerImpl_Factory implements Factory<PresenterEvaluateLawyerImpl> {
  private final Provider<ICustomerRequestApi> requestApiProvider;

  private final Provider<BuProcessor> buProcessorProvider;

  public PresenterEvaluateLawyerImpl_Factory(
      Provider<ICustomerRequestApi> requestApiProvider,
      Provider<BuProcessor> buProcessorProvider) {
    // Java asserts only run when assertions are enabled, so without them a null provider is
    // accepted here and fails at the first get instead.
    assert requestApiProvider != null;
    this.requestApiProvider = requestApiProvider;
    assert buProcessorProvider != null;
    this.buProcessorProvider = buProcessorProvider;
  }

  @Override
  public PresenterEvaluateLawyerImpl get() {
    return new PresenterEvaluateLawyerImpl(
        requestApiProvider.get(), buProcessorProvider.get());
  }

  public static Factory<PresenterEvaluateLawyerImpl> create(
      Provider<ICustomerRequestApi> requestApiProvider,
      Provider<BuProcessor> buProcessorProvider) {
    return new PresenterEvaluateLawyerImpl_Factory(requestApiProvider, buProcessorProvider);
  }
}
