/*
 * Builds a BuProcessor for the dependency graph. It pulls a Context, SharePreferenceUtil,
 * ICustomerRequestApi and RongHelper from four injected providers and passes them to
 * ApplicationModule.provideBuProcessor. The constructor only stores the module and the providers,
 * and nothing is resolved until get() is called. Each get() therefore asks every provider again
 * and calls the module method once. A null result from the module becomes a NullPointerException
 * instead of being handed to the caller.
 */
package com.selbero.customer.di.modules;

import android.content.Context;

import com.selbero.customer.helper.RongHelper;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.utils.SharePreferenceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBuProcessorFactory implements Factory<BuProcessor> {
  private final ApplicationModule module;
  private final Provider<Context> contextProvider;
  private final Provider<SharePreferenceUtil> sharePreferenceUtilProvider;
  private final Provider<ICustomerRequestApi> requestApiProvider;
  private final Provider<RongHelper> rongHelperProvider;

  public ApplicationModule_ProvideBuProcessorFactory(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<SharePreferenceUtil> sharePreferenceUtilProvider,
      Provider<ICustomerRequestApi> requestApiProvider,
      Provider<RongHelper> rongHelperProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails later, inside get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert sharePreferenceUtilProvider != null;
    this.sharePreferenceUtilProvider = sharePreferenceUtilProvider;
    assert requestApiProvider != null;
    this.requestApiProvider = requestApiProvider;
    assert rongHelperProvider != null;
    this.rongHelperProvider = rongHelperProvider;
  }

  @Override
  public BuProcessor get() {
    // Arguments are evaluated left to right, so the Context provider is queried first and the
    // RongHelper provider last.
    BuProcessor processor =
        module.provideBuProcessor(
            contextProvider.get(),
            sharePreferenceUtilProvider.get(),
            requestApiProvider.get(),
            rongHelperProvider.get());
    if (processor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return processor;
  }

  public static Factory<BuProcessor> create(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<SharePreferenceUtil> sharePreferenceUtilProvider,
      Provider<ICustomerRequestApi> requestApiProvider,
      Provider<RongHelper> rongHelperProvider) {
    return new ApplicationModule_ProvideBuProcessorFactory(
        module,
        contextProvider,
        sharePreferenceUtilProvider,
        requestApiProvider,
        rongHelperProvider);
  }
}
