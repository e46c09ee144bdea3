/*
 * Dagger factory for ConversationManager: get() asks its four providers for a context, settings,
 * an API service and a database helper, then passes them to AppModule.provideServiceManager, which
 * as shown constructs a new ConversationManager. Nothing is cached, so every get() builds a new
 * manager and asks each provider again.
 */
package com.selbero.customer.inject.provider;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.chat.ConversationManager;
import com.selbero.customer.database.DatabaseHelper;
import com.selbero.customer.util.AppSettings;

/**
 * Builds a ConversationManager from context, settings, the API service and the database helper. If
 * any of these providers led back to a ConversationManager, get() would recurse without end.
 */
public final class ServiceManagerFactory implements Factory<ConversationManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppSettings> preferencesProvider;

  private final Provider<ApiService> networkProvider;

  private final Provider<DatabaseHelper> storageProvider;

  public ServiceManagerFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<AppSettings> preferencesProvider,
      Provider<ApiService> networkProvider,
      Provider<DatabaseHelper> storageProvider) {
    // Asserts are checked only when assertions are enabled; without them a null provider is kept
    // and fails with a NullPointerException the first time get() calls it.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
  }

  @Override
  public ConversationManager get() {
    // Arguments are evaluated left to right, so the context provider is asked first and the
    // storage provider last; if one throws, the later ones are not asked and the module is not
    // called.
    ConversationManager provided =
        module.provideServiceManager(
            contextProvider.get(),
            preferencesProvider.get(),
            networkProvider.get(),
            storageProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ConversationManager> create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<AppSettings> preferencesProvider,
      Provider<ApiService> networkProvider,
      Provider<DatabaseHelper> storageProvider) {
    return new ServiceManagerFactory(
        module, contextProvider, preferencesProvider, networkProvider, storageProvider);
  }
}
