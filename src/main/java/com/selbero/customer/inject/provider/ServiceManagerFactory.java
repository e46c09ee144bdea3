package com.selbero.customer.inject.provider;

import android.content.Context;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.chat.ConversationManager;
import com.selbero.customer.database.DatabaseHelper;
import com.selbero.customer.util.AppSettings;

/**
 * Builds a ConversationManager from context, settings, the API service and the database helper. If
 * any of these providers led back to a ConversationManager, b() would recurse without end.
 */
public final class ServiceManagerFactory implements a.a.a_2<ConversationManager> {
  private final AppModule module;

  private final c.a.a_2<Context> contextProvider;

  private final c.a.a_2<AppSettings> preferencesProvider;

  private final c.a.a_2<ApiService> networkProvider;

  private final c.a.a_2<DatabaseHelper> storageProvider;

  public ServiceManagerFactory(
      AppModule module,
      c.a.a_2<Context> contextProvider,
      c.a.a_2<AppSettings> preferencesProvider,
      c.a.a_2<ApiService> networkProvider,
      c.a.a_2<DatabaseHelper> storageProvider) {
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
  public ConversationManager b() {
    // Arguments are evaluated left to right and must stay in provideServiceManager's order:
    // context, settings, API service, database helper.
    ConversationManager provided =
        module.provideServiceManager(
            contextProvider.b(),
            preferencesProvider.b(),
            networkProvider.b(),
            storageProvider.b());
    // A null result becomes an exception here, so callers never receive null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static a.a.a_2<ConversationManager> create(
      AppModule module,
      c.a.a_2<Context> contextProvider,
      c.a.a_2<AppSettings> preferencesProvider,
      c.a.a_2<ApiService> networkProvider,
      c.a.a_2<DatabaseHelper> storageProvider) {
    return new ServiceManagerFactory(
        module, contextProvider, preferencesProvider, networkProvider, storageProvider);
  }
}
