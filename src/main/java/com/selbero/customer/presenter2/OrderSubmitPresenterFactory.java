/*
 * Supplies OrderSubmitPresenter instances to Dagger from two providers. get delegates to
 * newPresenter, which reads both providers and builds a new presenter on every call.
 */
package com.selbero.customer.presenter2;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.presenter.SessionManager;

public final class OrderSubmitPresenterFactory implements Factory {
  private final Provider<ApiService> dataManagerProvider;
  
  private final Provider<SessionManager> userProvider;
  
  public OrderSubmitPresenterFactory(Provider<ApiService> dataManagerProvider, Provider<SessionManager> userProvider) {
    // The asserts only check when assertions are enabled. Without them a null provider fails
    // later, when newPresenter calls get.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }
  
  /**
   * Returns the raw factory as Factory<OrderSubmitPresenter> by unchecked conversion.
   */
  public static Factory<OrderSubmitPresenter> create(Provider<ApiService> dataManagerProvider, Provider<SessionManager> userProvider) {
    return new OrderSubmitPresenterFactory(dataManagerProvider, userProvider);
  }
  
  public OrderSubmitPresenter newPresenter() {
    return new OrderSubmitPresenter(
        dataManagerProvider.get(), 
        userProvider.get());
  }
  
  @Override
  public Object get() {
    return newPresenter();
  }
}
