/*
 * Loads the bidding lawyers for an order and runs a one-second countdown. LawyerListListener
 * receives the list and calls startCountdown. startCountdown seeds remainingSeconds and posts
 * message 0 to CountdownHandler, which ticks until zero. destroy clears pending ticks so the
 * handler stops calling the view.
 */
package com.selbero.customer.presenter2;

import android.os.Handler;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.api.ViewErrorListener;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.presenter.VerifyCodePresenter;
import com.selbero.customer.util.AppSettings;
import com.selbero.customer.views.ServiceChooseLawyerView;

import java.util.concurrent.atomic.AtomicInteger;

public class CountdownPresenter implements VerifyCodePresenter {

  private ViewErrorListener<ServiceChooseLawyerView> viewHolder = new ViewErrorListener<>();

  private final ApiService dataManager;

  AtomicInteger remainingSeconds = new AtomicInteger();

  private final AppSettings userStore;

  /**
   * Built with the no-argument Handler constructor, so the presenter must be created on a thread
   * with a Looper, and ticks run on that thread.
   */
  Handler handler = new CountdownHandler(this);

  ServiceChooseLawyerView view;

  private final SessionManager lawyerStore;


  public CountdownPresenter(ApiService api, AppSettings settings, SessionManager session) {
    dataManager = api;
    userStore = settings;
    lawyerStore = session;

  }

  void startCountdown(int seconds) {
    // Clearing queued ticks first stops a restart from running two loops that would each decrement
    // the counter.
    if (handler.hasMessages(0))
      handler.removeMessages(0);
    remainingSeconds.set(seconds);
    // The first tick is immediate, so the first value shown is seconds - 1.
    handler.sendEmptyMessage(0);
  }

  @Override
  public void resume() {}

  @Override
  public void attachView(ServiceChooseLawyerView serviceChooseLawyerView) {
    view = serviceChooseLawyerView;
    viewHolder.setView(view);
  }

  @Override
  public void loadLawyerList(String orderId) {
    dataManager.getBiddingLawyers(new LawyerListListener(this), viewHolder, orderId);
  }

  @Override
  public void pause() {}

  @Override
  public void destroy() {
    if (handler.hasMessages(0))
      handler.removeMessages(0);
  }
}
