/*
 * Creates PresenterMediationWaitPhoneImpl objects for Dagger's Factory interface. Each get call
 * pulls an ICustomerRequestApi and a BuProcessor from the providers and passes them to the
 * presenter's constructor, in that order.
 */
package com.selbero.customer.presenter.impl;

import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.presenter.BuProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterMediationWaitPhoneImpl_Factory implements
        Factory<PresenterMediationWaitPhoneImpl> {
  private final Provider<ICustomerRequestApi> apiProvider;
  private final Provider<BuProcessor> buProcessorProvider;

  public PresenterMediationWaitPhoneImpl_Factory(
      Provider<ICustomerRequestApi> apiProvider,
      Provider<BuProcessor> buProcessorProvider) {
    // These null checks only take effect when JVM assertions are enabled. With assertions off, a
    // null provider fails later in get instead.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert buProcessorProvider != null;
    this.buProcessorProvider = buProcessorProvider;
  }

  @Override
  public PresenterMediationWaitPhoneImpl get() {
    return new PresenterMediationWaitPhoneImpl(
        apiProvider.get(), buProcessorProvider.get());
  }

  /**
   * Static entry point that is the same as calling the constructor with these two providers.
   */
  public static Factory<PresenterMediationWaitPhoneImpl> create(
      Provider<ICustomerRequestApi> apiProvider,
      Provider<BuProcessor> buProcessorProvider) {
    return new PresenterMediationWaitPhoneImpl_Factory(apiProvider, buProcessorProvider);
  }
}
