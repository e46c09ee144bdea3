/*
 * Handles the reply to LawyerChoicePresenter.chooseLawyer, hiding loading first and then branching
 * on the status code.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.entity.nservice.FB_APIChoiceLawyerSuccessInfo;

class ChoiceLawyerSuccessListener implements Response.Listener<ApiResponse> {
  final LawyerChoicePresenter presenter;

  ChoiceLawyerSuccessListener(LawyerChoicePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onResponse(ApiResponse paramApiResponse) {
    presenter.view.hideLoading();
    if (paramApiResponse.status.code == 1) {
      paramApiResponse.parseAs(FB_APIChoiceLawyerSuccessInfo.class);
      FB_APIChoiceLawyerSuccessInfo chooseActInfo = (FB_APIChoiceLawyerSuccessInfo) paramApiResponse.data;
      // A code-1 reply still counts as failed when the parsed info is null or has an empty
      // groupId. In that case the failure toast is shown instead of showChoiceSuccess.
      if(chooseActInfo != null && !TextUtils.isEmpty(chooseActInfo.groupId)) {
        presenter.view.showChoiceSuccess(chooseActInfo);
        presenter.view.showToast("选择成功");
      } else {
        presenter.view.showToast("选择失败");
      }
    } else if (paramApiResponse.status.code == 5021) {
      presenter.view.onLoginInvalid();
    } else if(paramApiResponse.status.code == 5040) {
      presenter.view.onOrderTaken();
    } else if(!TextUtils.isEmpty(paramApiResponse.status.message)) {
      presenter.view.showToast(paramApiResponse.status.message);
    }
  }
}
