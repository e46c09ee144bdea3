/*
 * Creates PresenterMessageCenterImpl objects for Dagger's Factory interface. Each get call pulls a
 * request API, a BuProcessor and an OrmLiteDBHelper from three providers. It passes them in the
 * order the presenter's constructor declares, which is api, bp, dbh.
 */
package com.selbero.customer.presenter.impl;

import com.selbero.customer.database.OrmLiteDBHelper;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.presenter.BuProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterMessageCenterImpl_Factory implements
        Factory<PresenterMessageCenterImpl> {
  private final Provider<ICustomerRequestApi> apiProvider;
  private final Provider<BuProcessor> buProcessorProvider;
  private final Provider<OrmLiteDBHelper> dbHelperProvider;

  public PresenterMessageCenterImpl_Factory(
      Provider<ICustomerRequestApi> apiProvider,
      Provider<BuProcessor> buProcessorProvider,
      Provider<OrmLiteDBHelper> dbHelperProvider) {
    // These null checks only run with JVM assertions enabled. Otherwise a null provider fails in
    // get.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert buProcessorProvider != null;
    this.buProcessorProvider = buProcessorProvider;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public PresenterMessageCenterImpl get() {
    return new PresenterMessageCenterImpl(
        apiProvider.get(), buProcessorProvider.get(), dbHelperProvider.get());
  }

  /**
   * Static entry point that is the same as the public constructor with all three providers.
   */
  public static Factory<PresenterMessageCenterImpl> create(
      Provider<ICustomerRequestApi> apiProvider,
      Provider<BuProcessor> buProcessorProvider,
      Provider<OrmLiteDBHelper> dbHelperProvider) {
    return new PresenterMessageCenterImpl_Factory(apiProvider, buProcessorProvider, dbHelperProvider
    );
  }
}
