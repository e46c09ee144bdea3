/*
 * Handles the reply to LawyerPresenter's confirm-lawyer request. After hiding the loading
 * indicator, it reports success on status 1, an expired login on 5021, and otherwise the server
 * message.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.android.volley.Response.Listener;
import com.selbero.customer.api.ApiResponse;

class ConfirmLawyerListener implements Listener<ApiResponse> {

  final LawyerPresenter presenter;

  ConfirmLawyerListener(LawyerPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onResponse(ApiResponse response) {
    presenter.view.dismissLoading();
    if (response.status.code == 1) {
      presenter.view.onConfirmSuccess();
    } else if (response.status.code == 5021) {
      presenter.view.showLoginExpired();
    } else if (response.status.code == 5034) {
      presenter.view.showMessage(response.status.message);
    } else if (!TextUtils.isEmpty(response.status.message)) {
      presenter.view.showMessage(response.status.message);
    }
  }
}
