/*
 * Handles the evaluation reply for OrderSubmitPresenter. It hides loading, then code 1 calls
 * onSubmitSuccess, and any other code toasts the status message without an emptiness check.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;

class OrderSubmitListener implements Response.Listener<ApiResponse> {
  final OrderSubmitPresenter presenter;

  OrderSubmitListener(OrderSubmitPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onResponse(ApiResponse paramApiResponse) {
    presenter.view.hideLoading();
    if (paramApiResponse.status.code == 1) {
      presenter.view.onSubmitSuccess();
    } else {
      presenter.view.showToast(paramApiResponse.status.message);
    }
  }
}
