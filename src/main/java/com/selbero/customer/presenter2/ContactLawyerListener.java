/*
 * Handles the reply to LawyerChoicePresenter.contactLawyer, hiding the loading indicator before
 * checking the status code.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;

class ContactLawyerListener implements Response.Listener<ApiResponse> {
  final LawyerChoicePresenter presenter;

  ContactLawyerListener(LawyerChoicePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onResponse(ApiResponse paramApiResponse) {
    presenter.view.hideLoading();
    if (paramApiResponse.status.code == 1) {
      // Code 1 calls onSuccess on the view before the fixed toast.
      presenter.view.onSuccess();
      presenter.view.showToast("请等待对方给您拨打电话");
    } else if (paramApiResponse.status.code == 5021) {
      presenter.view.onLoginInvalid();
    } else if(paramApiResponse.status.code == 5039) {
      presenter.view.showToast(paramApiResponse.status.message);
    } else if(!TextUtils.isEmpty(paramApiResponse.status.message))  {
      presenter.view.showToast(paramApiResponse.status.message);
    }
  }
}
