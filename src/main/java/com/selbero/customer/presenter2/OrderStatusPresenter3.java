/*
 * Holds an ApiService, AppSettings and SessionManager plus the attached AboutView, but issues no
 * requests. Every lifecycle method is empty, and attachView only stores the view in a private
 * field that no listener class can reach.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.presenter.AboutPresenter;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.util.AppSettings;
import com.selbero.customer.views.AboutView;

public class OrderStatusPresenter3 implements AboutPresenter {
  private final ApiService dataManager;
  
  private final AppSettings userStore;
  
  private final SessionManager lawyerStore;

  private AboutView view;
  
  public OrderStatusPresenter3(ApiService api, AppSettings settings, SessionManager session) {
    dataManager = api;
    userStore = settings;
    lawyerStore = session;
  }
  
  @Override
  public void resume() {}
  
  @Override
  public void attachView(AboutView aboutView) {
    view = aboutView;
  }
  
  @Override
  public void pause() {}
  
  @Override
  public void destroy() {}
}
