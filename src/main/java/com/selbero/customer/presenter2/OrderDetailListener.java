/*
 * Handles the order-detail reply for OrderDetailPresenter3, showing the parsed detail only when it
 * is complete and a load failure otherwise.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.android.volley.Response.Listener;
import com.selbero.customer.entity.nservice.FB_OrderDetail;
import com.selbero.customer.api.ApiResponse;

class OrderDetailListener implements Listener<ApiResponse> {

  final OrderDetailPresenter3 presenter;

  OrderDetailListener(OrderDetailPresenter3 presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onResponse(ApiResponse response) {
    presenter.view.dismissLoading();
    if (response.status.code == 1) {
      response.parseAs(FB_OrderDetail.class);

      FB_OrderDetail orderInfo = (FB_OrderDetail) response.data;
      // Status 1 still counts as failure if the data is missing, has an empty order id, or lacks
      // lawyer info.
      if (orderInfo == null || TextUtils.isEmpty(orderInfo.orderId) || orderInfo.lawyerInfo == null) {
        presenter.view.showLoadFailed();
      } else {
        presenter.view.showOrderDetail(orderInfo);
      }
    } else if (!TextUtils.isEmpty(response.status.message)) {
      presenter.view.showMessage(response.status.message);
      presenter.view.showLoadFailed();
    }
  }
}
