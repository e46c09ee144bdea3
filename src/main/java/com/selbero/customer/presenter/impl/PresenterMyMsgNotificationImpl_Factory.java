/*
 * Dagger factory that builds a new PresenterMyMsgNotificationImpl on each get call from three
 * providers: the request API, the BuProcessor and the OrmLite database helper. It pulls one value
 * from each provider per call and passes them to the constructor in the order API, processor,
 * helper. Any sharing between presenters comes from how the providers are scoped.
 */
package com.selbero.customer.presenter.impl;

import com.selbero.customer.database.OrmLiteDBHelper;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.presenter.BuProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterMyMsgNotificationImpl_Factory implements Factory<PresenterMyMsgNotificationImpl> {
  private final Provider<ICustomerRequestApi> customerRequestApiProvider;

  private final Provider<BuProcessor> buProcessorProvider;

  private final Provider<OrmLiteDBHelper> dbHelperProvider;

  public PresenterMyMsgNotificationImpl_Factory(
      Provider<ICustomerRequestApi> customerRequestApiProvider,
      Provider<BuProcessor> buProcessorProvider,
      Provider<OrmLiteDBHelper> dbHelperProvider) {
    // These asserts fire only with assertions enabled. Without them, a null provider is stored and
    // get fails with a NullPointerException.
    assert customerRequestApiProvider != null;
    this.customerRequestApiProvider = customerRequestApiProvider;
    assert buProcessorProvider != null;
    this.buProcessorProvider = buProcessorProvider;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public PresenterMyMsgNotificationImpl get() {
    return new PresenterMyMsgNotificationImpl(
        customerRequestApiProvider.get(), buProcessorProvider.get(), dbHelperProvider.get());
  }

  public static Factory<PresenterMyMsgNotificationImpl> create(
      Provider<ICustomerRequestApi> customerRequestApiProvider,
      Provider<BuProcessor> buProcessorProvider,
      Provider<OrmLiteDBHelper> dbHelperProvider) {
    return new PresenterMyMsgNotificationImpl_Factory(
        customerRequestApiProvider, buProcessorProvider, dbHelperProvider);
  }
}
