/*
 * Dagger factory that builds PresenterPersonalCenterImpl from four providers. Each get() reads one
 * value from every provider and constructs a new presenter, so this factory holds no instance of
 * its own.
 */
package com.selbero.customer.presenter.impl;

import com.selbero.customer.database.OrmLiteDBHelper;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.utils.SharePreferenceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterPersonalCenterImpl_Factory implements Factory<PresenterPersonalCenterImpl> {
  private final Provider<ICustomerRequestApi> requestApiProvider;

  private final Provider<BuProcessor> buProcessorProvider;

  private final Provider<OrmLiteDBHelper> dbHelperProvider;

  private final Provider<SharePreferenceUtil> sharePreferenceProvider;

  public PresenterPersonalCenterImpl_Factory(
      Provider<ICustomerRequestApi> requestApiProvider,
      Provider<BuProcessor> buProcessorProvider,
      Provider<OrmLiteDBHelper> dbHelperProvider,
      Provider<SharePreferenceUtil> sharePreferenceProvider) {  
    // These asserts run only when assertions are enabled. Without them, a null provider is stored
    // and fails later at get().
    assert requestApiProvider != null;
    this.requestApiProvider = requestApiProvider;
    assert buProcessorProvider != null;
    this.buProcessorProvider = buProcessorProvider;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
    assert sharePreferenceProvider != null;
    this.sharePreferenceProvider = sharePreferenceProvider;
  }

  @Override
  public PresenterPersonalCenterImpl get() {  
    // Arguments follow the constructor's order: requestApi, buProcessor, dbHelper,
    // sharePreferenceUtil. This differs from the order of the presenter's field declarations.
    PresenterPersonalCenterImpl instance = new PresenterPersonalCenterImpl(
        requestApiProvider.get(), buProcessorProvider.get(), dbHelperProvider.get(), sharePreferenceProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the four providers in a new factory.
   */
  public static Factory<PresenterPersonalCenterImpl> create(
      Provider<ICustomerRequestApi> requestApiProvider,
      Provider<BuProcessor> buProcessorProvider,
      Provider<OrmLiteDBHelper> dbHelperProvider,
      Provider<SharePreferenceUtil> sharePreferenceProvider) {  
    return new PresenterPersonalCenterImpl_Factory(requestApiProvider, buProcessorProvider, dbHelperProvider, sharePreferenceProvider);
  }
}
