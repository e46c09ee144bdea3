package com.selbero.customer.inject.provider;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.selbero.customer.api.ApiService;
import com.selbero.customer.api.RequestSigner;
import com.selbero.customer.util.AppSettings;

/**
 * Builds the ApiService from settings, signer, request queue and context. Through
 * requestQueueProvider, each b() call can also bring in a new RequestQueue along with the new
 * client.
 */
public final class NetworkFactory implements a.a.a_2<ApiService> {
  private final AppModule module;

  private final c.a.a_2<AppSettings> preferencesProvider;

  private final c.a.a_2<RequestSigner> stackProvider;

  private final c.a.a_2<RequestQueue> requestQueueProvider;

  private final c.a.a_2<Context> contextProvider;

  public NetworkFactory(
      AppModule module,
      c.a.a_2<AppSettings> preferencesProvider,
      c.a.a_2<RequestSigner> stackProvider,
      c.a.a_2<RequestQueue> requestQueueProvider,
      c.a.a_2<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert stackProvider != null;
    this.stackProvider = stackProvider;
    assert requestQueueProvider != null;
    this.requestQueueProvider = requestQueueProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiService b() {
    // Arguments follow provideNetworkClient's parameter order, with context last. Since Java
    // evaluates them left to right, the settings provider is called first and the context provider
    // last.
    ApiService provided =
        module.provideNetworkClient(
            preferencesProvider.b(),
            stackProvider.b(),
            requestQueueProvider.b(),
            contextProvider.b());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static a.a.a_2<ApiService> create(
      AppModule module,
      c.a.a_2<AppSettings> preferencesProvider,
      c.a.a_2<RequestSigner> stackProvider,
      c.a.a_2<RequestQueue> requestQueueProvider,
      c.a.a_2<Context> contextProvider) {
    return new NetworkFactory(
        module, preferencesProvider, stackProvider, requestQueueProvider, contextProvider);
  }
}
