/*
 * Dagger Factory that builds a new PresenterMediationMainImpl on every get(), taking one value
 * from each of its three providers and passing them in the constructor's order; create() is a
 * static shortcut for the constructor.
 */
package com.selbero.customer.presenter.impl;

import com.selbero.customer.database.OrmLiteDBHelper;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.presenter.BuProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterMediationMainImpl_Factory implements Factory<PresenterMediationMainImpl> {
  private final Provider<ICustomerRequestApi> requestApiProvider;
  private final Provider<BuProcessor> buProcessorProvider;
  private final Provider<OrmLiteDBHelper> dbHelperProvider;

  public PresenterMediationMainImpl_Factory(
      Provider<ICustomerRequestApi> requestApiProvider,
      Provider<BuProcessor> buProcessorProvider,
      Provider<OrmLiteDBHelper> dbHelperProvider) {  
    // These are Java asserts, so they run only when assertions are enabled; otherwise a null
    // provider is stored and fails only when get() calls it.
    assert requestApiProvider != null;
    this.requestApiProvider = requestApiProvider;
    assert buProcessorProvider != null;
    this.buProcessorProvider = buProcessorProvider;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public PresenterMediationMainImpl get() {  
    // Whether the three dependencies are shared or new each time depends on how each provider is
    // bound.
    return new PresenterMediationMainImpl(requestApiProvider.get(), buProcessorProvider.get(), dbHelperProvider.get());
  }

  public static Factory<PresenterMediationMainImpl> create(
      Provider<ICustomerRequestApi> requestApiProvider,
      Provider<BuProcessor> buProcessorProvider,
      Provider<OrmLiteDBHelper> dbHelperProvider) {  
    return new PresenterMediationMainImpl_Factory(requestApiProvider, buProcessorProvider, dbHelperProvider);
  }
}
