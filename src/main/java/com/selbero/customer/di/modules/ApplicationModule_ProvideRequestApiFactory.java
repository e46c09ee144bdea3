/*
 * Supplies ICustomerRequestApi by resolving a SharePreferenceUtil, INetworkSecurity, Volley
 * RequestQueue and Context from their providers and handing them to
 * ApplicationModule.provideCustomerRequestApi. The constructor only stores the providers and
 * resolution happens inside get(), so building this factory touches none of the dependencies. A
 * null return from the module is rejected with a NullPointerException.
 */
package com.selbero.customer.di.modules;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.network.INetworkSecurity;
import com.selbero.customer.utils.SharePreferenceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRequestApiFactory
    implements Factory<ICustomerRequestApi> {
  private final ApplicationModule module;
  private final Provider<SharePreferenceUtil> sharePreferenceUtilProvider;
  private final Provider<INetworkSecurity> networkSecurityProvider;
  private final Provider<RequestQueue> requestQueueProvider;
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideRequestApiFactory(
      ApplicationModule module,
      Provider<SharePreferenceUtil> sharePreferenceUtilProvider,
      Provider<INetworkSecurity> networkSecurityProvider,
      Provider<RequestQueue> requestQueueProvider,
      Provider<Context> contextProvider) {
    // The asserts are checked only with assertions enabled. Without them a null provider is stored
    // and fails on the first get().
    assert module != null;
    this.module = module;
    assert sharePreferenceUtilProvider != null;
    this.sharePreferenceUtilProvider = sharePreferenceUtilProvider;
    assert networkSecurityProvider != null;
    this.networkSecurityProvider = networkSecurityProvider;
    assert requestQueueProvider != null;
    this.requestQueueProvider = requestQueueProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ICustomerRequestApi get() {
    // The argument order follows the module method's parameter list. Context comes last here,
    // while the other Context-taking factories in this package pass it first.
    ICustomerRequestApi api =
        module.provideCustomerRequestApi(
            sharePreferenceUtilProvider.get(),
            networkSecurityProvider.get(),
            requestQueueProvider.get(),
            contextProvider.get());
    if (api == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return api;
  }

  /**
   * Static creation path that returns the factory typed as Factory, so callers do not depend on
   * the concrete class.
   */
  public static Factory<ICustomerRequestApi> create(
      ApplicationModule module,
      Provider<SharePreferenceUtil> sharePreferenceUtilProvider,
      Provider<INetworkSecurity> networkSecurityProvider,
      Provider<RequestQueue> requestQueueProvider,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideRequestApiFactory(
        module,
        sharePreferenceUtilProvider,
        networkSecurityProvider,
        requestQueueProvider,
        contextProvider);
  }
}
