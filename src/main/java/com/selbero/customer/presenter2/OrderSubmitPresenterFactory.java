package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.presenter.SessionManager;

/**
 * Builds an OrderSubmitPresenter from two held dependencies, creating a new instance on every
 * call.
 */
public final class OrderSubmitPresenterFactory implements a.a.a_2 {
  private final c.a.a_2<ApiService> dataManagerProvider;
  
  private final c.a.a_2<SessionManager> userProvider;
  
  /**
   * The asserts check only when assertions are enabled. Otherwise a null argument is stored until
   * newPresenter.
   */
  public OrderSubmitPresenterFactory(c.a.a_2<ApiService> dataManagerProvider, c.a.a_2<SessionManager> userProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }
  
  public static a.a.a_2<OrderSubmitPresenter> create(c.a.a_2<ApiService> dataManagerProvider, c.a.a_2<SessionManager> userProvider) {
    return new OrderSubmitPresenterFactory(dataManagerProvider, userProvider);
  }
  
  public OrderSubmitPresenter newPresenter() {
    return new OrderSubmitPresenter(
        dataManagerProvider.b(), 
        userProvider.b());
  }
  
  /**
   * Delegates to newPresenter and returns the presenter typed as Object.
   */
  @Override
  public Object b() {
    return newPresenter();
  }
}
