/*
 * Submits a service evaluation. submitEvaluation shows a loading indicator and passes the order id
 * and scores to evaluateService, with OrderSubmitListener for replies and listHolder for errors.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.api.ViewErrorListener;
import com.selbero.customer.presenter.RegisterPresenter;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.views.EvaluateView;

public class OrderSubmitPresenter implements RegisterPresenter {

  private final ApiService dataManager;

  /**
   * Package-visible so OrderSubmitListener can call the view.
   */
  EvaluateView view;

  /**
   * Error listener for the evaluation request. attachView gives it the view, so attachView must
   * come before submitEvaluation.
   */
  private final ViewErrorListener<EvaluateView> listHolder = new ViewErrorListener<>();

  private final SessionManager userStore;

  public OrderSubmitPresenter(ApiService api, SessionManager session) {
    dataManager = api;
    userStore = session;
  }

  @Override
  public void resume() {}

  @Override
  public void attachView(EvaluateView evaluateView) {
    view = evaluateView;
    listHolder.setView(view);
  }

  @Override
  public void submitEvaluation(String orderId, String serviceScore, String professionScore, String content) {
    view.showLoading("");
    // The four strings go to evaluateService in the order they arrive.
    dataManager.evaluateService(new OrderSubmitListener(this), listHolder, orderId, serviceScore, professionScore, content);
  }

  @Override
  public void pause() {}

  @Override
  public void destroy() {}
}
