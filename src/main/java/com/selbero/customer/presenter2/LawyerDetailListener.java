/*
 * Handles the lawyer detail reply for LawyerChoicePresenter, hiding loading first and showing the
 * parsed FB_LawyerDetailInfo when it is usable.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.entity.nservice.FB_LawyerDetailInfo;

class LawyerDetailListener implements Response.Listener<ApiResponse> {
  final LawyerChoicePresenter presenter;

  LawyerDetailListener(LawyerChoicePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onResponse(ApiResponse paramApiResponse) {
    presenter.view.hideLoading();
    if (paramApiResponse.status.code == 1) {
      paramApiResponse.parseAs(FB_LawyerDetailInfo.class);
      FB_LawyerDetailInfo detailInfo = (FB_LawyerDetailInfo) paramApiResponse.data;
      // A non-empty orderId marks the detail as usable. A null result or an empty orderId gives a
      // toast plus onDetailFailed.
      if(detailInfo != null && !TextUtils.isEmpty(detailInfo.orderId)) {
        presenter.view.showLawyerDetail(detailInfo);
      } else {
        presenter.view.showToast("获取报价详情失败");
        presenter.view.onDetailFailed();
      }
    } else if (paramApiResponse.status.code == 5021) {
      presenter.view.onLoginInvalid();
    } else if(!TextUtils.isEmpty(paramApiResponse.status.message)) {
      presenter.view.showToast(paramApiResponse.status.message);
    }
  }
}
