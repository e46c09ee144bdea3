package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.chat.ConversationManager;
import com.selbero.customer.database.DatabaseHelper;
import com.selbero.customer.presenter.SessionManager;

/**
 * Builds a new ConversationPresenterImpl on each b() call from the four injected sources.
 */
public final class OrderPresenterProvider implements a.a.a_2 {

  private final c.a.a_2<ApiService> apiProvider;
  private final c.a.a_2<SessionManager> orderStoreProvider;
  private final c.a.a_2<DatabaseHelper> databaseProvider;
  private final c.a.a_2<ConversationManager> sessionProvider;

  /**
   * The asserts check only when assertions are enabled at runtime. Otherwise null arguments are
   * stored as given.
   */
  public OrderPresenterProvider(c.a.a_2<ApiService> apiProvider, c.a.a_2<SessionManager> orderStoreProvider, c.a.a_2<DatabaseHelper> databaseProvider, c.a.a_2<ConversationManager> sessionProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert orderStoreProvider != null;
    this.orderStoreProvider = orderStoreProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  public static a.a.a_2<ConversationPresenterImpl> create(c.a.a_2<ApiService> apiProvider, c.a.a_2<SessionManager> orderStoreProvider, c.a.a_2<DatabaseHelper> databaseProvider, c.a.a_2<ConversationManager> sessionProvider) {
    return new OrderPresenterProvider(apiProvider, orderStoreProvider, databaseProvider, sessionProvider);
  }

  public ConversationPresenterImpl createPresenter() {
    // Each source's b() is called once per presenter, in argument order: api, order store,
    // database, session.
    return new ConversationPresenterImpl(apiProvider.b(), orderStoreProvider.b(), databaseProvider.b(), sessionProvider.b());
  }

  @Override
  public Object b() {
    // Delegates to createPresenter(), so every call yields a new instance.
    return createPresenter();
  }
}
