/*
 * Dagger factory that builds a new OrderListPresenter on each get call from the API service and
 * session manager providers.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.presenter.SessionManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates {@link OrderListPresenter} instances from the given providers.
 */
public final class OrderListPresenterProvider implements
    Factory<OrderListPresenter> {
  private final Provider<ApiService> dataManagerProvider;
  private final Provider<SessionManager> cartProvider;

  public OrderListPresenterProvider(
      Provider<ApiService> dataManagerProvider,
      Provider<SessionManager> cartProvider) {
    // The asserts check only when assertions are enabled. Otherwise a null provider is stored, and
    // get then throws a NullPointerException.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert cartProvider != null;
    this.cartProvider = cartProvider;
  }

  public static Factory<OrderListPresenter> create(
      Provider<ApiService> dataManagerProvider,
      Provider<SessionManager> cartProvider) {
    return new OrderListPresenterProvider(dataManagerProvider, cartProvider);
  }

  @Override
  public OrderListPresenter get() {
    // Each provider is asked at every call. Any sharing of the service or session between
    // presenters depends on how those providers are scoped.
    return new OrderListPresenter(
        dataManagerProvider.get(), cartProvider.get());
  }

}
