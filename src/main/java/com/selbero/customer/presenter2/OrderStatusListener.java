/*
 * Handles the order-status reply for LawyerPresenter.loadOrderStatus, showing the parsed status on
 * code 1 and an expired login on 5021.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.android.volley.Response.Listener;
import com.selbero.customer.entity.nservice.FB_OrderStatus;
import com.selbero.customer.api.ApiResponse;

class OrderStatusListener implements Listener<ApiResponse> {

  final LawyerPresenter presenter;

  OrderStatusListener(LawyerPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onResponse(ApiResponse response) {
    presenter.view.dismissLoading();
    if (response.status.code == 1) {
      response.parseAs(FB_OrderStatus.class);

      // Passed on without a null check.
      FB_OrderStatus orderStatus = (FB_OrderStatus) response.data;
      presenter.view.showOrderStatus(orderStatus);
    } else if (response.status.code == 5021) {
      presenter.view.showLoginExpired();
    } else if (!TextUtils.isEmpty(response.status.message)) {
      presenter.view.showMessage(response.status.message);
      presenter.view.onLoadFailed();
    }
  }
}
