/*
 * Creates PresenterMyAccountImpl objects for Dagger's Factory interface, building each one from a
 * single ICustomerRequestApi provider.
 */
package com.selbero.customer.presenter.impl;

import com.selbero.customer.network.ICustomerRequestApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterMyAccountImpl_Factory implements Factory<PresenterMyAccountImpl> {
  private final Provider<ICustomerRequestApi> apiProvider;

  public PresenterMyAccountImpl_Factory(
      Provider<ICustomerRequestApi> apiProvider) {
    // This check only applies with JVM assertions enabled.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public PresenterMyAccountImpl get() {
    return new PresenterMyAccountImpl(
        apiProvider.get());
  }

  public static Factory<PresenterMyAccountImpl> create(
      Provider<ICustomerRequestApi> apiProvider) {
    return new PresenterMyAccountImpl_Factory(apiProvider);
  }
}
