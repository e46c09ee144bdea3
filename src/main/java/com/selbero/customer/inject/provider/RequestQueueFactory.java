package com.selbero.customer.inject.provider;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.android.volley.RequestQueue;

/**
 * Each get() call asks the module again, so every call yields a separate RequestQueue. Sharing one
 * queue needs caching by the caller.
 */
public final class RequestQueueFactory implements Factory<RequestQueue> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public RequestQueueFactory(AppModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestQueue get() {
    RequestQueue provided = module.provideRequestQueue(contextProvider.get());
    // Turns a null from the module into an immediate exception rather than a later failure.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RequestQueue> create(AppModule module, Provider<Context> contextProvider) {
    return new RequestQueueFactory(module, contextProvider);
  }
}
