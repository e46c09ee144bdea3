/*
 * Handles the auto-select reply for LawyerSelectPresenter. Status 1 stops the countdown and shows
 * the returned lawyer as selected; any other code shows an empty, failed result together with the
 * server message.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.entity.APILawyerInfo;

class LawyerInfoListener2 implements Response.Listener<ApiResponse> {
    final LawyerSelectPresenter presenter;

    LawyerInfoListener2(LawyerSelectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(ApiResponse apiResponse) {
        presenter.view.hideLoading();

        if (apiResponse.status.code == 1) {
            // Removing pending ticks first keeps a timeout from showing after a lawyer has been
            // returned.
            if (presenter.countdownHandler.hasMessages(0)) {
                presenter.countdownHandler.removeMessages(0);
            }

            APILawyerInfo lawyerInfo = apiResponse.parseAs(APILawyerInfo.class);
            if (lawyerInfo != null) {
                presenter.view.showLawyerInfo(lawyerInfo.lawyerInfo, true);
            }
        }else {
            presenter.view.showLawyerInfo(null, false);
            presenter.view.showMessage(apiResponse.status.message);
        }
    }
}
