/*
 * Dagger factory that builds an OrderDetailPresenter2 on each get call. It draws the API service,
 * session manager and database helper from the three providers it was given.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.database.DatabaseHelper;
import com.selbero.customer.presenter.SessionManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates {@link OrderDetailPresenter2} instances from the given providers.
 */
public final class OrderDetailPresenterProvider implements
    Factory<OrderDetailPresenter2> {
  private final Provider<ApiService> dataManagerProvider;
  private final Provider<SessionManager> cartProvider;
  private final Provider<DatabaseHelper> dbHelperProvider;

  public OrderDetailPresenterProvider(
      Provider<ApiService> dataManagerProvider,
      Provider<SessionManager> cartProvider,
      Provider<DatabaseHelper> dbHelperProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails with a NullPointerException once get calls it.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert cartProvider != null;
    this.cartProvider = cartProvider;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
  }

  public static Factory<OrderDetailPresenter2> create(
      Provider<ApiService> dataManagerProvider,
      Provider<SessionManager> cartProvider,
      Provider<DatabaseHelper> dbHelperProvider) {
    return new OrderDetailPresenterProvider(dataManagerProvider, cartProvider, dbHelperProvider);
  }

  @Override
  public OrderDetailPresenter2 get() {
    // Each call creates a new presenter and asks every provider again. Whether the dependencies
    // are shared between presenters depends on how the supplied providers are scoped.
    return new OrderDetailPresenter2(
        dataManagerProvider.get(), cartProvider.get(), dbHelperProvider.get());
  }

}
