package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.util.AppSettings;

/**
 * Builds an OrderStatusPresenter3 from three held dependencies. Each newPresenter call creates a
 * new instance; nothing is cached.
 */
public final class OrderStatusPresenterFactory2 implements a.a.a_2 {
  private final c.a.a_2<ApiService> dataManagerProvider;
  
  private final c.a.a_2<AppSettings> userProvider;
  
  private final c.a.a_2<SessionManager> lawyerProvider;
  
  /**
   * The asserts check only when assertions are enabled. Otherwise a null argument is stored and
   * surfaces only at newPresenter.
   */
  public OrderStatusPresenterFactory2(c.a.a_2<ApiService> dataManagerProvider, c.a.a_2<AppSettings> userProvider, c.a.a_2<SessionManager> lawyerProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert lawyerProvider != null;
    this.lawyerProvider = lawyerProvider;
  }
  
  public static a.a.a_2<OrderStatusPresenter3> create(c.a.a_2<ApiService> dataManagerProvider, c.a.a_2<AppSettings> userProvider, c.a.a_2<SessionManager> lawyerProvider) {
    return new OrderStatusPresenterFactory2(dataManagerProvider, userProvider, lawyerProvider);
  }
  
  public OrderStatusPresenter3 newPresenter() {
    return new OrderStatusPresenter3(
        dataManagerProvider.b(), 
        userProvider.b(), 
        lawyerProvider.b());
  }
  
  /**
   * Delegates to newPresenter and returns the presenter typed as Object.
   */
  @Override
  public Object b() {
    return newPresenter();
  }
}
