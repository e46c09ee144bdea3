package com.selbero.customer.inject.provider;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.presenter.WelcomeBgManager;
import com.selbero.customer.util.AppSettings;

/**
 * Builds a WelcomeBgManager from settings and the API service only; no Context is needed.
 * networkProvider is asked on every get() call, so building an ApiService can happen on each call.
 */
public final class ProviderFactory implements Factory<WelcomeBgManager> {
  private final AppModule module;

  private final Provider<AppSettings> preferencesProvider;

  private final Provider<ApiService> networkProvider;

  public ProviderFactory(
      AppModule module,
      Provider<AppSettings> preferencesProvider,
      Provider<ApiService> networkProvider) {
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
  }

  @Override
  public WelcomeBgManager get() {
    WelcomeBgManager provided =
        module.provideProviderService(preferencesProvider.get(), networkProvider.get());
    // A null result becomes an exception here, so callers never receive null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<WelcomeBgManager> create(
      AppModule module,
      Provider<AppSettings> preferencesProvider,
      Provider<ApiService> networkProvider) {
    return new ProviderFactory(module, preferencesProvider, networkProvider);
  }
}
