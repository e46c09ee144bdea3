/*
 * Handles the reply to a confirm-service request by showing a result message and then reloading
 * the status of the same order.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.android.volley.Response.Listener;
import com.selbero.customer.api.ApiResponse;

class ConfirmServiceListener implements Listener<ApiResponse> {

  final LawyerPresenter presenter;
  final String orderId;

  ConfirmServiceListener(LawyerPresenter presenter, String orderId) {
    this.presenter = presenter;

    this.orderId = orderId;
  }

  @Override
  public void onResponse(ApiResponse response) {
    presenter.view.dismissLoading();
    if (response.status.code == 1) {
      // A body of exactly "0" means failure; any other body, null included, counts as success.
      if ("0".equals(response.body)) {
        presenter.view.showMessage("确认服务失败,请重试");
      } else {
        presenter.view.showMessage("确认服务成功");
      }
      // Runs after either message and shows the loading indicator again.
      presenter.loadOrderStatus(orderId, true);
    } else if (response.status.code == 5021) {
      presenter.view.showLoginExpired();
    } else if (!TextUtils.isEmpty(response.status.message)) {
      presenter.view.showMessage(response.status.message);
    }
  }
}
