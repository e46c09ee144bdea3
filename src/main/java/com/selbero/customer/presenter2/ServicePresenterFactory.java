/*
 * Dagger factory that builds a new ServicePresenter on each get, taking the ApiService,
 * AppSettings and SessionManager from their providers at that moment.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.util.AppSettings;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServicePresenterFactory implements Factory<ServicePresenter> {
  private final Provider<ApiService> repositoryProvider;
  private final Provider<AppSettings> userSessionProvider;
  private final Provider<SessionManager> orderManagerProvider;

  public ServicePresenterFactory(
      Provider<ApiService> repositoryProvider,
      Provider<AppSettings> userSessionProvider,
      Provider<SessionManager> orderManagerProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // throws a NullPointerException on the first get.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert orderManagerProvider != null;
    this.orderManagerProvider = orderManagerProvider;
  }

  @Override
  public ServicePresenter get() {
    // Nothing is cached, so each injection gets its own presenter with its own view binding.
    return new ServicePresenter(
            repositoryProvider.get(), userSessionProvider.get(), orderManagerProvider.get());
  }

  public static Factory<ServicePresenter> create(
      Provider<ApiService> repositoryProvider,
      Provider<AppSettings> userSessionProvider,
      Provider<SessionManager> orderManagerProvider) {
    // Static entry point; same as the constructor.
    return new ServicePresenterFactory(repositoryProvider, userSessionProvider, orderManagerProvider);
  }
}
