/*
 * Factory that builds PresenterContractListImpl from api and BuProcessor providers, making a new
 * presenter on each get with fresh provider values.
 */
package com.selbero.customer.presenter.impl;

import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.presenter.BuProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterContractListImpl_Factory
    implements Factory<PresenterContractListImpl> {
  private final Provider<ICustomerRequestApi> apiProvider;
  private final Provider<BuProcessor> buProcessorProvider;

  public PresenterContractListImpl_Factory(
      Provider<ICustomerRequestApi> apiProvider,
      Provider<BuProcessor> buProcessorProvider) {
    // These null checks apply only when Java assertions are enabled.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert buProcessorProvider != null;
    this.buProcessorProvider = buProcessorProvider;
  }

  @Override
  public PresenterContractListImpl get() {
    // Arguments go in constructor order: api, then processor.
    return new PresenterContractListImpl(apiProvider.get(), buProcessorProvider.get());
  }

  /**
   * Static entry that wraps the two providers in a new factory.
   */
  public static Factory<PresenterContractListImpl> create(
      Provider<ICustomerRequestApi> apiProvider,
      Provider<BuProcessor> buProcessorProvider) {
    return new PresenterContractListImpl_Factory(apiProvider, buProcessorProvider);
  }
}
