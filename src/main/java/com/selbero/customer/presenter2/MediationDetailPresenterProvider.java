package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.database.DatabaseHelper;
import com.selbero.customer.presenter.SessionManager;

/**
 * Creates a new OrderStatusPresenter on each b() call from the api, order store and database
 * sources.
 */
public final class MediationDetailPresenterProvider implements a.a.a_2 {

  private final c.a.a_2<ApiService> apiProvider;
  private final c.a.a_2<SessionManager> orderStoreProvider;
  private final c.a.a_2<DatabaseHelper> databaseProvider;

  /**
   * The asserts check only when assertions are enabled. Otherwise null arguments are stored as
   * given.
   */
  public MediationDetailPresenterProvider(c.a.a_2<ApiService> apiProvider, c.a.a_2<SessionManager> orderStoreProvider, c.a.a_2<DatabaseHelper> databaseProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert orderStoreProvider != null;
    this.orderStoreProvider = orderStoreProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  public static a.a.a_2<OrderStatusPresenter> create(c.a.a_2<ApiService> apiProvider, c.a.a_2<SessionManager> orderStoreProvider, c.a.a_2<DatabaseHelper> databaseProvider) {
    return new MediationDetailPresenterProvider(apiProvider, orderStoreProvider, databaseProvider);
  }

  public OrderStatusPresenter createPresenter() {
    // Each source's b() is called once per presenter, in argument order.
    return new OrderStatusPresenter(apiProvider.b(), orderStoreProvider.b(), databaseProvider.b());
  }

  @Override
  public Object b() {
    return createPresenter();
  }
}
