package com.selbero.customer.inject.provider;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.presenter.WelcomeBgManager;
import com.selbero.customer.util.AppSettings;

/**
 * Builds a WelcomeBgManager from settings and the API service only; no Context is needed.
 * networkProvider is asked on every b() call, so building an ApiService can happen on each call.
 */
public final class ProviderFactory implements a.a.a_2<WelcomeBgManager> {
  private final AppModule module;

  private final c.a.a_2<AppSettings> preferencesProvider;

  private final c.a.a_2<ApiService> networkProvider;

  public ProviderFactory(
      AppModule module,
      c.a.a_2<AppSettings> preferencesProvider,
      c.a.a_2<ApiService> networkProvider) {
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
  }

  @Override
  public WelcomeBgManager b() {
    WelcomeBgManager provided =
        module.provideProviderService(preferencesProvider.b(), networkProvider.b());
    // A null result becomes an exception here, so callers never receive null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static a.a.a_2<WelcomeBgManager> create(
      AppModule module,
      c.a.a_2<AppSettings> preferencesProvider,
      c.a.a_2<ApiService> networkProvider) {
    return new ProviderFactory(module, preferencesProvider, networkProvider);
  }
}
