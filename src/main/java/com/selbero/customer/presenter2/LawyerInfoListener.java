/*
 * Handles the lawyer-info reply: status 1 parses the data as FB_LawyerInfo and shows it, and any
 * other status reports a load failure.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response.Listener;
import com.selbero.customer.entity.nservice.FB_LawyerInfo;
import com.selbero.customer.api.ApiResponse;

class LawyerInfoListener implements Listener<ApiResponse> {

  final LawyerPresenter presenter;

  LawyerInfoListener(LawyerPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onResponse(ApiResponse response) {
    presenter.view.dismissLoading();
    if (response.status.code == 1) {
      response.parseAs(FB_LawyerInfo.class);
      // No null check is made, so showLawyerInfo gets whatever parseAs left in data.
      FB_LawyerInfo fbLawyerInfo = (FB_LawyerInfo) response.data;
      presenter.view.showLawyerInfo(fbLawyerInfo);
    } else {
      presenter.view.onLoadFailed();
    }
  }
}
