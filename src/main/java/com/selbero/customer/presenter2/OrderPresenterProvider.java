/*
 * Dependency-injection factory that holds four providers. The static create is equivalent to the
 * constructor, and get delegates to createPresenter, so each call draws fresh values from all four
 * providers and no presenter is kept.
 */
package com.selbero.customer.presenter2;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.chat.ConversationManager;
import com.selbero.customer.database.DatabaseHelper;
import com.selbero.customer.presenter.SessionManager;

/**
 * Builds a new ConversationPresenterImpl on each get() call from the four injected sources.
 */
public final class OrderPresenterProvider implements Factory {

  private final Provider<ApiService> apiProvider;
  private final Provider<SessionManager> orderStoreProvider;
  private final Provider<DatabaseHelper> databaseProvider;
  private final Provider<ConversationManager> sessionProvider;

  public OrderPresenterProvider(Provider<ApiService> apiProvider, Provider<SessionManager> orderStoreProvider, Provider<DatabaseHelper> databaseProvider, Provider<ConversationManager> sessionProvider) {
    // These asserts reject null providers only when the JVM runs with assertions enabled.
    // Otherwise a null is stored and throws NullPointerException when createPresenter calls get on
    // it.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert orderStoreProvider != null;
    this.orderStoreProvider = orderStoreProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Static entry point that returns this factory typed to ConversationPresenterImpl.
   */
  public static Factory<ConversationPresenterImpl> create(Provider<ApiService> apiProvider, Provider<SessionManager> orderStoreProvider, Provider<DatabaseHelper> databaseProvider, Provider<ConversationManager> sessionProvider) {
    return new OrderPresenterProvider(apiProvider, orderStoreProvider, databaseProvider, sessionProvider);
  }

  /**
   * Typed builder. get returns the same object as Object.
   */
  public ConversationPresenterImpl createPresenter() {
    // Each source's get() is called once per presenter, in argument order: api, order store,
    // database, session.
    return new ConversationPresenterImpl(apiProvider.get(), orderStoreProvider.get(), databaseProvider.get(), sessionProvider.get());
  }

  @Override
  public Object get() {
    // Returns Object because the class implements the raw Factory type; the value is always a
    // ConversationPresenterImpl.
    return createPresenter();
  }
}
