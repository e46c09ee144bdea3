/*
 * Dagger factory that binds RequestSigner to AppModule.provideHttpStack.
 */
package com.selbero.customer.inject.provider;

import dagger.internal.Factory;

import com.selbero.customer.api.RequestSigner;

public final class HttpStackFactory implements Factory<RequestSigner> {
  private final AppModule module;

  public HttpStackFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RequestSigner get() {
    // With AppModule as shown, provideHttpStack returns a new DefaultRequestSigner each call, so
    // every get() hands out a separate signer.
    RequestSigner provided = module.provideHttpStack();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RequestSigner> create(AppModule module) {
    return new HttpStackFactory(module);
  }
}
