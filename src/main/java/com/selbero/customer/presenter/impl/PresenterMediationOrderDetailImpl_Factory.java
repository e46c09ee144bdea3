/*
 * Dagger Factory that creates a new PresenterMediationOrderDetailImpl on each get(), taking one
 * value from each provider and passing them in the order requestApi, buProcessor, dbHelper;
 * create() wraps the constructor.
 */
package com.selbero.customer.presenter.impl;

import com.selbero.customer.database.OrmLiteDBHelper;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.presenter.BuProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterMediationOrderDetailImpl_Factory implements Factory<PresenterMediationOrderDetailImpl> {
  private final Provider<ICustomerRequestApi> requestApiProvider;
  private final Provider<BuProcessor> buProcessorProvider;
  private final Provider<OrmLiteDBHelper> dbHelperProvider;

  public PresenterMediationOrderDetailImpl_Factory(
      Provider<ICustomerRequestApi> requestApiProvider,
      Provider<BuProcessor> buProcessorProvider,
      Provider<OrmLiteDBHelper> dbHelperProvider) {  
    // These null checks are Java asserts, so they run only when assertions are enabled; a null
    // provider otherwise surfaces when get() calls it.
    assert requestApiProvider != null;
    this.requestApiProvider = requestApiProvider;
    assert buProcessorProvider != null;
    this.buProcessorProvider = buProcessorProvider;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public PresenterMediationOrderDetailImpl get() {  
    // Whether the returned dependencies are shared or new is decided by each provider's binding,
    // not here.
    return new PresenterMediationOrderDetailImpl(requestApiProvider.get(), buProcessorProvider.get(), dbHelperProvider.get());
  }

  public static Factory<PresenterMediationOrderDetailImpl> create(
      Provider<ICustomerRequestApi> requestApiProvider,
      Provider<BuProcessor> buProcessorProvider,
      Provider<OrmLiteDBHelper> dbHelperProvider) {  
    return new PresenterMediationOrderDetailImpl_Factory(requestApiProvider, buProcessorProvider, dbHelperProvider);
  }
}
