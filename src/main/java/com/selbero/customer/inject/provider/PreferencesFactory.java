package com.selbero.customer.inject.provider;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.selbero.customer.util.AppSettings;

/**
 * Each get() call builds a new AppSettings around the Context from contextProvider. Callers that
 * want one shared instance must keep it themselves.
 */
public final class PreferencesFactory implements Factory<AppSettings> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public PreferencesFactory(AppModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppSettings get() {
    // contextProvider is called on every get() call, before the module.
    AppSettings provided = module.providePreferences(contextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AppSettings> create(AppModule module, Provider<Context> contextProvider) {
    return new PreferencesFactory(module, contextProvider);
  }
}
