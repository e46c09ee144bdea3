/*
 * Dagger factory for ApiService that gathers four inputs from their providers and hands them to
 * AppModule.provideNetworkClient, which as shown wraps them in a LawyerApiClient. The order of the
 * provider calls in get() matches the module method's parameter order: settings, signer, queue,
 * context. Because nothing is cached, every get() call asks all four providers again and yields a
 * separate client.
 */
package com.selbero.customer.inject.provider;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.selbero.customer.api.ApiService;
import com.selbero.customer.api.RequestSigner;
import com.selbero.customer.util.AppSettings;

/**
 * Builds the ApiService from settings, signer, request queue and context. Through
 * requestQueueProvider, each get() call can also bring in a new RequestQueue along with the new
 * client.
 */
public final class NetworkFactory implements Factory<ApiService> {
  private final AppModule module;

  private final Provider<AppSettings> preferencesProvider;

  /**
   * Supplies the RequestSigner that the module receives under the parameter name httpStack.
   */
  private final Provider<RequestSigner> stackProvider;

  private final Provider<RequestQueue> requestQueueProvider;

  private final Provider<Context> contextProvider;

  public NetworkFactory(
      AppModule module,
      Provider<AppSettings> preferencesProvider,
      Provider<RequestSigner> stackProvider,
      Provider<RequestQueue> requestQueueProvider,
      Provider<Context> contextProvider) {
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
  public ApiService get() {
    // Java evaluates these arguments left to right, so the providers are asked in this order; a
    // provider that throws stops the call before the module runs.
    ApiService provided =
        module.provideNetworkClient(
            preferencesProvider.get(),
            stackProvider.get(),
            requestQueueProvider.get(),
            contextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ApiService> create(
      AppModule module,
      Provider<AppSettings> preferencesProvider,
      Provider<RequestSigner> stackProvider,
      Provider<RequestQueue> requestQueueProvider,
      Provider<Context> contextProvider) {
    return new NetworkFactory(
        module, preferencesProvider, stackProvider, requestQueueProvider, contextProvider);
  }
}
