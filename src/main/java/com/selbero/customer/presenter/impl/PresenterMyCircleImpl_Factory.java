/*
 * Builds PresenterMyCircleImpl instances for Dagger from three providers: the request API, the
 * BuProcessor and the OrmLite database helper. Each call to get asks every provider for one value
 * and passes the three to the presenter constructor in that order. Whether two presenters share a
 * dependency therefore depends only on how those providers are scoped.
 */
package com.selbero.customer.presenter.impl;

import com.selbero.customer.database.OrmLiteDBHelper;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.presenter.BuProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterMyCircleImpl_Factory implements Factory<PresenterMyCircleImpl> {
  private final Provider<ICustomerRequestApi> customerRequestApiProvider;

  private final Provider<BuProcessor> buProcessorProvider;

  private final Provider<OrmLiteDBHelper> dbHelperProvider;

  public PresenterMyCircleImpl_Factory(
      Provider<ICustomerRequestApi> customerRequestApiProvider,
      Provider<BuProcessor> buProcessorProvider,
      Provider<OrmLiteDBHelper> dbHelperProvider) {
    // These null checks are Java asserts, so they run only when assertions are enabled. Without
    // them, a null provider is stored and get later fails with a NullPointerException.
    assert customerRequestApiProvider != null;
    this.customerRequestApiProvider = customerRequestApiProvider;
    assert buProcessorProvider != null;
    this.buProcessorProvider = buProcessorProvider;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public PresenterMyCircleImpl get() {
    return new PresenterMyCircleImpl(
        customerRequestApiProvider.get(), buProcessorProvider.get(), dbHelperProvider.get());
  }

  public static Factory<PresenterMyCircleImpl> create(
      Provider<ICustomerRequestApi> customerRequestApiProvider,
      Provider<BuProcessor> buProcessorProvider,
      Provider<OrmLiteDBHelper> dbHelperProvider) {
    return new PresenterMyCircleImpl_Factory(
        customerRequestApiProvider, buProcessorProvider, dbHelperProvider);
  }
}
