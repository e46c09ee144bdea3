/*
 * Supplies the Volley RequestQueue: get() calls ApplicationModule.provideRequestQueue with the
 * Context from the held provider and returns the queue, throwing NullPointerException if it is
 * null.
 */
package com.selbero.customer.di.modules;

import android.content.Context;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAnalyticsManagerFactory implements Factory<RequestQueue> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideAnalyticsManagerFactory(ApplicationModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestQueue get() {  
      // Nothing is cached here, so each get() call makes a new queue through
      // Volley.newRequestQueue.
      RequestQueue requestQueue = module.provideRequestQueue(contextProvider.get());
    if (requestQueue == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return requestQueue;
  }

  public static Factory<RequestQueue> create(ApplicationModule module, Provider<Context> contextProvider) {    
    return new ApplicationModule_ProvideAnalyticsManagerFactory(module, contextProvider);
  }
}
