/*
 * Dagger factory that builds a new MessagePresenter on each get call from the API service, session
 * manager and database helper providers.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.database.DatabaseHelper;
import com.selbero.customer.presenter.SessionManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates {@link MessagePresenter} instances from the given providers.
 */
public final class ServiceOrderPresenterProvider implements
    Factory<MessagePresenter> {
  private final Provider<ApiService> dataManagerProvider;
  private final Provider<SessionManager> cartProvider;
  private final Provider<DatabaseHelper> dbHelperProvider;

  public ServiceOrderPresenterProvider(
      Provider<ApiService> dataManagerProvider,
      Provider<SessionManager> cartProvider,
      Provider<DatabaseHelper> dbHelperProvider) {
    // The asserts check only when assertions are enabled. Otherwise a null provider is stored, and
    // get then throws a NullPointerException.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert cartProvider != null;
    this.cartProvider = cartProvider;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
  }

  public static Factory<MessagePresenter> create(
      Provider<ApiService> dataManagerProvider,
      Provider<SessionManager> cartProvider,
      Provider<DatabaseHelper> dbHelperProvider) {
    return new ServiceOrderPresenterProvider(dataManagerProvider, cartProvider, dbHelperProvider);
  }

  @Override
  public MessagePresenter get() {
    // Every provider is asked at each call. Whether presenters share their dependencies depends on
    // how those providers are scoped.
    return new MessagePresenter(
        dataManagerProvider.get(), cartProvider.get(), dbHelperProvider.get());
  }
}
