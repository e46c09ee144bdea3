package com.selbero.customer.inject.provider;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.chat.ConversationManager;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.util.AppSettings;

/**
 * Builds a SessionManager from four providers, asking each of them once on every get() call. Each
 * call also brings in whatever serviceManagerProvider returns.
 */
public final class ServiceFactory implements Factory<SessionManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppSettings> preferencesProvider;

  private final Provider<ApiService> networkProvider;

  private final Provider<ConversationManager> serviceManagerProvider;

  public ServiceFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<AppSettings> preferencesProvider,
      Provider<ApiService> networkProvider,
      Provider<ConversationManager> serviceManagerProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails later with a NullPointerException inside get().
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
  public SessionManager get() {
    // Arguments are evaluated left to right, so the providers are called in this order. The order
    // must match provideInteractor's parameters: context, settings, API service, conversation
    // manager.
    SessionManager provided =
        module.provideInteractor(
            contextProvider.get(),
            preferencesProvider.get(),
            networkProvider.get(),
            serviceManagerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SessionManager> create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<AppSettings> preferencesProvider,
      Provider<ApiService> networkProvider,
      Provider<ConversationManager> serviceManagerProvider) {
    return new ServiceFactory(
        module, contextProvider, preferencesProvider, networkProvider, serviceManagerProvider);
  }
}
