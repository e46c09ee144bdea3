/*
 * Dagger factory that builds a new PresenterMyOrderListImpl on every get call. It takes one value
 * from the request API provider and one from the BuProcessor provider and passes them to the
 * constructor in that order.
 */
package com.selbero.customer.presenter.impl;

import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.presenter.BuProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterMyOrderListImpl_Factory implements Factory<PresenterMyOrderListImpl> {
  private final Provider<ICustomerRequestApi> customerRequestApiProvider;

  private final Provider<BuProcessor> buProcessorProvider;

  public PresenterMyOrderListImpl_Factory(
      Provider<ICustomerRequestApi> customerRequestApiProvider,
      Provider<BuProcessor> buProcessorProvider) {
    // The null checks are Java asserts, so they run only with assertions enabled; otherwise a null
    // provider surfaces later as a NullPointerException in get.
    assert customerRequestApiProvider != null;
    this.customerRequestApiProvider = customerRequestApiProvider;
    assert buProcessorProvider != null;
    this.buProcessorProvider = buProcessorProvider;
  }

  @Override
  public PresenterMyOrderListImpl get() {
    return new PresenterMyOrderListImpl(
        customerRequestApiProvider.get(), buProcessorProvider.get());
  }

  public static Factory<PresenterMyOrderListImpl> create(
      Provider<ICustomerRequestApi> customerRequestApiProvider,
      Provider<BuProcessor> buProcessorProvider) {
    return new PresenterMyOrderListImpl_Factory(customerRequestApiProvider, buProcessorProvider);
  }
}
