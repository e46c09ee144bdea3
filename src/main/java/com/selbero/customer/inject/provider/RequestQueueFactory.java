package com.selbero.customer.inject.provider;

import android.content.Context;

import com.android.volley.RequestQueue;

/**
 * Each b() call asks the module again, so every call yields a separate RequestQueue. Sharing one
 * queue needs caching by the caller.
 */
public final class RequestQueueFactory implements a.a.a_2<RequestQueue> {
  private final AppModule module;

  private final c.a.a_2<Context> contextProvider;

  public RequestQueueFactory(AppModule module, c.a.a_2<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestQueue b() {
    RequestQueue provided = module.provideRequestQueue(contextProvider.b());
    // Turns a null from the module into an immediate exception rather than a later failure.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static a.a.a_2<RequestQueue> create(AppModule module, c.a.a_2<Context> contextProvider) {
    return new RequestQueueFactory(module, contextProvider);
  }
}
