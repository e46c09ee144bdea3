/*
 * Handles the reply to LawyerPresenter's cancel-order request. After hiding the loading indicator,
 * it reports success on status 1 and an expired login on 5021.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.android.volley.Response.Listener;
import com.selbero.customer.api.ApiResponse;

class CancelOrderListener implements Listener<ApiResponse> {

  final LawyerPresenter presenter;

  CancelOrderListener(LawyerPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onResponse(ApiResponse response) {
    presenter.view.dismissLoading();
    if (response.status.code == 1) {
      presenter.view.onCancelSuccess();
    } else if (response.status.code == 5021) {
      presenter.view.showLoginExpired();
    } else if (!TextUtils.isEmpty(response.status.message)) {
      presenter.view.showMessage(response.status.message);
    }
  }
}
