package com.selbero.customer.inject.provider;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.selbero.customer.database.DatabaseHelper;

/**
 * Each get() call builds a new DatabaseHelper through the module. If the app needs one shared
 * helper, the caller must keep it.
 */
public final class StorageFactory implements Factory<DatabaseHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public StorageFactory(AppModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseHelper get() {
    // contextProvider is asked first, so a failure there stops the call before the module runs.
    DatabaseHelper provided = module.provideStorage(contextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DatabaseHelper> create(AppModule module, Provider<Context> contextProvider) {
    return new StorageFactory(module, contextProvider);
  }
}
