/*
 * Supplies WelcomeBgMgnt from a SharePreferenceUtil and an ICustomerRequestApi, both resolved from
 * providers inside get() and passed to ApplicationModule.provideWelcomeBgMgnt. Unlike most
 * factories here it needs no Context. The constructor only stores references, and a null result
 * from the module is converted into a NullPointerException.
 */
package com.selbero.customer.di.modules;

import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.presenter.WelcomeBgMgnt;
import com.selbero.customer.utils.SharePreferenceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideWelcomeBgMgntFactory
    implements Factory<WelcomeBgMgnt> {
  private final ApplicationModule module;
  private final Provider<SharePreferenceUtil> sharePreferenceUtilProvider;
  private final Provider<ICustomerRequestApi> requestApiProvider;

  public ApplicationModule_ProvideWelcomeBgMgntFactory(
      ApplicationModule module,
      Provider<SharePreferenceUtil> sharePreferenceUtilProvider,
      Provider<ICustomerRequestApi> requestApiProvider) {
    // These asserts are checked only when assertions are enabled; otherwise a null provider fails
    // later, inside get().
    assert module != null;
    this.module = module;
    assert sharePreferenceUtilProvider != null;
    this.sharePreferenceUtilProvider = sharePreferenceUtilProvider;
    assert requestApiProvider != null;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public WelcomeBgMgnt get() {
    // SharePreferenceUtil is resolved before the request API, matching the module method's
    // parameter order.
    WelcomeBgMgnt mgnt =
        module.provideWelcomeBgMgnt(sharePreferenceUtilProvider.get(), requestApiProvider.get());
    if (mgnt == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return mgnt;
  }

  public static Factory<WelcomeBgMgnt> create(
      ApplicationModule module,
      Provider<SharePreferenceUtil> sharePreferenceUtilProvider,
      Provider<ICustomerRequestApi> requestApiProvider) {
    return new ApplicationModule_ProvideWelcomeBgMgntFactory(
        module, sharePreferenceUtilProvider, requestApiProvider);
  }
}
