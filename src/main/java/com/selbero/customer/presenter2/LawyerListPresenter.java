/*
 * Loads the contract list for a ContractListView. loadContractList shows a loading message from
 * resources, then hands ContractListListener and OrderRetryErrorCallback to getContractList.
 * attachView must run first, because the view supplies the Context for that string.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.R;
import com.selbero.customer.api.ApiService;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.presenter.UserCenterPresenter;
import com.selbero.customer.views.ContractListView;

public class LawyerListPresenter implements UserCenterPresenter {
  private final ApiService dataManager;

  private final SessionManager lawyerStore;

  ContractListView view;

  public LawyerListPresenter(ApiService api, SessionManager session) {
    dataManager = api;
    lawyerStore = session;
  }

  @Override
  public void resume() {}

  @Override
  public void attachView(ContractListView contractListView) {
    view = contractListView;
  }

  @Override
  public void pause() {}

  @Override
  public void destroy() {}

  @Override
  public void loadContractList() {
    view.showLoading(view.getContext().getString(R.string.loading));
    // The fixed strings "1" and "100" are sent unchanged on every call.
    dataManager.getContractList(new ContractListListener(this), new OrderRetryErrorCallback(this), "1", "100");
  }
}
