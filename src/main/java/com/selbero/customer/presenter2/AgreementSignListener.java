/*
 * Maps the status code of a ContactPresenter reply to view calls, hiding the loading indicator
 * before any branch.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;

class AgreementSignListener implements Response.Listener<ApiResponse> {
  final ContactPresenter presenter;

  AgreementSignListener(ContactPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onResponse(ApiResponse paramApiResponse) {
    presenter.view.hideLoading();
    // Code 1 shows a fixed success toast and calls onSuccess, and 5021 calls onLoginInvalid. Any
    // other code acts only when the message is non-empty. Example: code 7 with an empty message
    // only hides loading.
    if (paramApiResponse.status.code == 1) {
      presenter.view.showToast("协议签订成功");
      presenter.view.onSuccess();
    } else if(paramApiResponse.status.code == 5021) {
      presenter.view.onLoginInvalid();
    } else if(!TextUtils.isEmpty(paramApiResponse.status.message)) {
      presenter.view.showToast(paramApiResponse.status.message);
      presenter.view.onRequestFailed();
    }
  }
}
