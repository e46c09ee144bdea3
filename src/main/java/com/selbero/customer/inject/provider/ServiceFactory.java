package com.selbero.customer.inject.provider;

import android.content.Context;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.chat.ConversationManager;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.util.AppSettings;

/**
 * Builds a SessionManager from four providers, asking each of them once on every b() call. Each
 * call also brings in whatever serviceManagerProvider returns.
 */
public final class ServiceFactory implements a.a.a_2<SessionManager> {
  private final AppModule module;

  private final c.a.a_2<Context> contextProvider;

  private final c.a.a_2<AppSettings> preferencesProvider;

  private final c.a.a_2<ApiService> networkProvider;

  private final c.a.a_2<ConversationManager> serviceManagerProvider;

  public ServiceFactory(
      AppModule module,
      c.a.a_2<Context> contextProvider,
      c.a.a_2<AppSettings> preferencesProvider,
      c.a.a_2<ApiService> networkProvider,
      c.a.a_2<ConversationManager> serviceManagerProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails later with a NullPointerException inside b().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public SessionManager b() {
    // Arguments are evaluated left to right, so the providers are called in this order. The order
    // must match provideInteractor's parameters: context, settings, API service, conversation
    // manager.
    SessionManager provided =
        module.provideInteractor(
            contextProvider.b(),
            preferencesProvider.b(),
            networkProvider.b(),
            serviceManagerProvider.b());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static a.a.a_2<SessionManager> create(
      AppModule module,
      c.a.a_2<Context> contextProvider,
      c.a.a_2<AppSettings> preferencesProvider,
      c.a.a_2<ApiService> networkProvider,
      c.a.a_2<ConversationManager> serviceManagerProvider) {
    return new ServiceFactory(
        module, contextProvider, preferencesProvider, networkProvider, serviceManagerProvider);
  }
}
