/*
 * Sends three lawyer requests for one order (detail, contact and choose), each after showing a
 * loading indicator with an empty message. Replies go to LawyerDetailListener,
 * ContactLawyerListener and ChoiceLawyerSuccessListener, which read the package-visible view.
 * Detail failures go to LawyerDetailErrorListener, and the other two requests use the shared
 * viewHolder.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.api.ViewErrorListener;
import com.selbero.customer.entity.nservice.FB_LawyerInfo;
import com.selbero.customer.presenter.LawyerDetailPresenter;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.util.AppSettings;
import com.selbero.customer.views.LawyerDetailView;

public class LawyerChoicePresenter implements LawyerDetailPresenter {

  private final ApiService dataManager;

  private ViewErrorListener<LawyerDetailView> viewHolder = new ViewErrorListener<>();

  private final AppSettings userStore;

  LawyerDetailView view;

  private final SessionManager lawyerStore;

  public LawyerChoicePresenter(ApiService api, AppSettings settings, SessionManager session) {
    dataManager = api;
    userStore = settings;
    lawyerStore = session;

  }

  @Override
  public void resume() {}

  @Override
  public void loadLawyerDetail(FB_LawyerInfo fb_lawyerTopInfo) {
    view.showLoading("");
    // The detail and choose requests send lawyerFabaoId, while contactLawyer sends lawyerId. A
    // null argument throws NullPointerException after the loading indicator is already shown.
    dataManager.getLawyerBidDetail(new LawyerDetailListener(this), new LawyerDetailErrorListener(this), fb_lawyerTopInfo.orderId, fb_lawyerTopInfo.lawyerFabaoId);
  }

  @Override
  public void attachView(LawyerDetailView lawyerDetailView) {
    view = lawyerDetailView;
    // viewHolder needs the view set here before contactLawyer or chooseLawyer pass it as their
    // error listener.
    viewHolder.setView(view);
  }

  @Override
  public void pause() {}

  @Override
  public void contactLawyer(FB_LawyerInfo fb_lawyerTopInfo) {
    view.showLoading("");
    dataManager.contactLawyer(new ContactLawyerListener(this), viewHolder, fb_lawyerTopInfo.orderId, fb_lawyerTopInfo.lawyerId);
  }

  @Override
  public void destroy() {}

  @Override
  public void chooseLawyer(FB_LawyerInfo fb_lawyerTopInfo) {
    view.showLoading("");
    dataManager.chooseLawyer(new ChoiceLawyerSuccessListener(this), viewHolder, fb_lawyerTopInfo.orderId, fb_lawyerTopInfo.lawyerFabaoId);
  }
}
