/*
 * Dagger factory that exposes AppModule's Context as a binding, asking the module afresh on each
 * get().
 */
package com.selbero.customer.inject.provider;

import dagger.internal.Factory;

import android.content.Context;

public final class ContextFactory implements Factory<Context> {
  private final AppModule module;

  public ContextFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    Context provided = module.provideContext();
    // Fires only if AppModule was built with a null application, since provideContext returns that
    // field unchanged.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Context> create(AppModule module) {
    return new ContextFactory(module);
  }
}
