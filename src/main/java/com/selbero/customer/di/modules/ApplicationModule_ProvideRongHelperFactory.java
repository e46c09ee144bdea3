/*
 * Supplies RongHelper by resolving a Context, SharePreferenceUtil, ICustomerRequestApi and
 * OrmLiteDBHelper and passing them to ApplicationModule.provideRongHelper. Its ICustomerRequestApi
 * and OrmLiteDBHelper inputs are types that other factories in this package produce. Its
 * RongHelper output is in turn an input of the BuProcessor factory. The constructor only stores
 * providers, and a null result from the module is rejected with a NullPointerException.
 */
package com.selbero.customer.di.modules;

import android.content.Context;

import com.selbero.customer.database.OrmLiteDBHelper;
import com.selbero.customer.helper.RongHelper;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.utils.SharePreferenceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRongHelperFactory implements Factory<RongHelper> {
  private final ApplicationModule module;
  private final Provider<Context> contextProvider;
  private final Provider<SharePreferenceUtil> sharePreferenceUtilProvider;
  private final Provider<ICustomerRequestApi> requestApiProvider;
  private final Provider<OrmLiteDBHelper> ormLiteDBHelperProvider;

  public ApplicationModule_ProvideRongHelperFactory(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<SharePreferenceUtil> sharePreferenceUtilProvider,
      Provider<ICustomerRequestApi> requestApiProvider,
      Provider<OrmLiteDBHelper> ormLiteDBHelperProvider) {
    // Asserts are evaluated only when assertions are enabled, so a null provider may otherwise go
    // unnoticed until get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert sharePreferenceUtilProvider != null;
    this.sharePreferenceUtilProvider = sharePreferenceUtilProvider;
    assert requestApiProvider != null;
    this.requestApiProvider = requestApiProvider;
    assert ormLiteDBHelperProvider != null;
    this.ormLiteDBHelperProvider = ormLiteDBHelperProvider;
  }

  @Override
  public RongHelper get() {
    // Each provider is queried on every get(), in the order listed, and nothing is cached here.
    RongHelper helper =
        module.provideRongHelper(
            contextProvider.get(),
            sharePreferenceUtilProvider.get(),
            requestApiProvider.get(),
            ormLiteDBHelperProvider.get());
    if (helper == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return helper;
  }

  public static Factory<RongHelper> create(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<SharePreferenceUtil> sharePreferenceUtilProvider,
      Provider<ICustomerRequestApi> requestApiProvider,
      Provider<OrmLiteDBHelper> ormLiteDBHelperProvider) {
    return new ApplicationModule_ProvideRongHelperFactory(
        module,
        contextProvider,
        sharePreferenceUtilProvider,
        requestApiProvider,
        ormLiteDBHelperProvider);
  }
}
