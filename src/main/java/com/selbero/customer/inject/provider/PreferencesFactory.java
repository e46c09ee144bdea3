package com.selbero.customer.inject.provider;

import android.content.Context;

import com.selbero.customer.util.AppSettings;

/**
 * Each b() call builds a new AppSettings around the Context from contextProvider. Callers that
 * want one shared instance must keep it themselves.
 */
public final class PreferencesFactory implements a.a.a_2<AppSettings> {
  private final AppModule module;

  private final c.a.a_2<Context> contextProvider;

  public PreferencesFactory(AppModule module, c.a.a_2<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppSettings b() {
    // contextProvider is called on every b() call, before the module.
    AppSettings provided = module.providePreferences(contextProvider.b());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static a.a.a_2<AppSettings> create(AppModule module, c.a.a_2<Context> contextProvider) {
    return new PreferencesFactory(module, contextProvider);
  }
}
