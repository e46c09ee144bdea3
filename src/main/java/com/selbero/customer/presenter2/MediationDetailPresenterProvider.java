/*
 * Dependency-injection factory that holds three providers. The static create is equivalent to the
 * constructor, and get simply delegates to createPresenter, so every call asks the providers for
 * fresh values.
 */
package com.selbero.customer.presenter2;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.database.DatabaseHelper;
import com.selbero.customer.presenter.SessionManager;

/**
 * Creates a new OrderStatusPresenter on each get() call from the api, order store and database
 * sources.
 */
public final class MediationDetailPresenterProvider implements Factory {

  private final Provider<ApiService> apiProvider;
  private final Provider<SessionManager> orderStoreProvider;
  private final Provider<DatabaseHelper> databaseProvider;

  public MediationDetailPresenterProvider(Provider<ApiService> apiProvider, Provider<SessionManager> orderStoreProvider, Provider<DatabaseHelper> databaseProvider) {
    // These asserts reject null providers only when the JVM runs with assertions enabled.
    // Otherwise a null is stored and throws NullPointerException at the first createPresenter
    // call.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert orderStoreProvider != null;
    this.orderStoreProvider = orderStoreProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Static entry point that returns this factory typed to OrderStatusPresenter.
   */
  public static Factory<OrderStatusPresenter> create(Provider<ApiService> apiProvider, Provider<SessionManager> orderStoreProvider, Provider<DatabaseHelper> databaseProvider) {
    return new MediationDetailPresenterProvider(apiProvider, orderStoreProvider, databaseProvider);
  }

  /**
   * Typed builder. get returns the same object as Object.
   */
  public OrderStatusPresenter createPresenter() {
    // Each source's get() is called once per presenter, in argument order.
    return new OrderStatusPresenter(apiProvider.get(), orderStoreProvider.get(), databaseProvider.get());
  }

  @Override
  public Object get() {
    // Returns Object because the class implements the raw Factory type; the value is always an
    // OrderStatusPresenter.
    return createPresenter();
  }
}
