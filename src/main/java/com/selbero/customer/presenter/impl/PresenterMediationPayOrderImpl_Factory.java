/*
 * Creates PresenterMediationPayOrderImpl objects for Dagger's Factory interface. Each get call
 * takes a fresh ICustomerRequestApi and BuProcessor from the two providers and passes them to the
 * presenter's constructor.
 */
package com.selbero.customer.presenter.impl;

import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.presenter.BuProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterMediationPayOrderImpl_Factory implements
        Factory<PresenterMediationPayOrderImpl> {
  private final Provider<ICustomerRequestApi> apiProvider;
  private final Provider<BuProcessor> buProcessorProvider;

  public PresenterMediationPayOrderImpl_Factory(
      Provider<ICustomerRequestApi> apiProvider,
      Provider<BuProcessor> buProcessorProvider) {
    // These asserts only run when JVM assertions are enabled. Otherwise a null provider is
    // accepted here and fails later, when get dereferences it.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert buProcessorProvider != null;
    this.buProcessorProvider = buProcessorProvider;
  }

  @Override
  public PresenterMediationPayOrderImpl get() {
    return new PresenterMediationPayOrderImpl(
        apiProvider.get(), buProcessorProvider.get());
  }

  /**
   * Static entry point that returns the same object the public constructor would build.
   */
  public static Factory<PresenterMediationPayOrderImpl> create(
      Provider<ICustomerRequestApi> apiProvider,
      Provider<BuProcessor> buProcessorProvider) {
    return new PresenterMediationPayOrderImpl_Factory(
        apiProvider, buProcessorProvider);
  }
}
