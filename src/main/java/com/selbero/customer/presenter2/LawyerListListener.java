/*
 * Handles the bidding-lawyer list reply for CountdownPresenter. It shows the list, then either
 * ends the order on the view or starts the countdown. It never touches the loading indicator.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.entity.nservice.FB_APILawyerList;
import com.selbero.customer.util.PriceUtils;

class LawyerListListener implements Response.Listener<ApiResponse> {
  final CountdownPresenter presenter;

  LawyerListListener(CountdownPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onResponse(ApiResponse paramApiResponse) {
    if (paramApiResponse.status.code == 1) {
      paramApiResponse.parseAs(FB_APILawyerList.class);
      FB_APILawyerList lawyerInfos = (FB_APILawyerList) paramApiResponse.data;
      presenter.view.showLawyerList(lawyerInfos);
      // The list is shown even when null. Example: orderState "2" calls onOrderEnded, and a null
      // orderState also counts as not "1". With orderState "1" and an empty orderSendTime, nothing
      // follows the list.
      if(lawyerInfos != null && !"1".equals(lawyerInfos.orderState)) {
        presenter.view.onOrderEnded();
      } else if (lawyerInfos != null && !TextUtils.isEmpty(lawyerInfos.orderSendTime)) {
        presenter.view.showCountdownStart();
        int seconds = PriceUtils.getRemainingSeconds(lawyerInfos.orderSendTime);
        presenter.startCountdown(seconds);
      }
    } else if (paramApiResponse.status.code == 5021) {
      presenter.view.onLoginInvalid();
    } else if(!TextUtils.isEmpty(paramApiResponse.status.message)) {
      presenter.view.showToast(paramApiResponse.status.message);
    }
  }
}
