/*
 * Factory that builds PresenterAboutImpl from three providers for api, prefs and BuProcessor. get
 * creates a new presenter on every call with values freshly taken from each provider, so nothing
 * is cached here; create is a static shortcut to the constructor.
 */
package com.selbero.customer.presenter.impl;

import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.utils.SharePreferenceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterAboutImpl_Factory implements Factory<PresenterAboutImpl> {
  private final Provider<ICustomerRequestApi> apiProvider;
  private final Provider<SharePreferenceUtil> prefsProvider;
  private final Provider<BuProcessor> buProcessorProvider;

  public PresenterAboutImpl_Factory(
      Provider<ICustomerRequestApi> apiProvider,
      Provider<SharePreferenceUtil> prefsProvider,
      Provider<BuProcessor> buProcessorProvider) {
    // These asserts reject null providers only when the JVM runs with assertions enabled.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert buProcessorProvider != null;
    this.buProcessorProvider = buProcessorProvider;
  }

  @Override
  public PresenterAboutImpl get() {
    // Argument order must match the PresenterAboutImpl constructor: api, prefs, then processor.
    return new PresenterAboutImpl(
        apiProvider.get(), prefsProvider.get(), buProcessorProvider.get());
  }

  public static Factory<PresenterAboutImpl> create(
      Provider<ICustomerRequestApi> apiProvider,
      Provider<SharePreferenceUtil> prefsProvider,
      Provider<BuProcessor> buProcessorProvider) {
    return new PresenterAboutImpl_Factory(apiProvider, prefsProvider, buProcessorProvider);
  }
}
