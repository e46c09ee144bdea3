package com.selbero.customer.inject.provider;

import android.content.Context;

import com.selbero.customer.database.DatabaseHelper;

/**
 * Each b() call builds a new DatabaseHelper through the module. If the app needs one shared
 * helper, the caller must keep it.
 */
public final class StorageFactory implements a.a.a_2<DatabaseHelper> {
  private final AppModule module;

  private final c.a.a_2<Context> contextProvider;

  public StorageFactory(AppModule module, c.a.a_2<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseHelper b() {
    // contextProvider is asked first, so a failure there stops the call before the module runs.
    DatabaseHelper provided = module.provideStorage(contextProvider.b());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static a.a.a_2<DatabaseHelper> create(AppModule module, c.a.a_2<Context> contextProvider) {
    return new StorageFactory(module, contextProvider);
  }
}
