/*
 * Shows a lawyer's status on LawyerSelectPresenter's view for a status-1 reply. Other codes show
 * the server message when it is non-empty and are otherwise ignored.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.entity.LawyerStatus;

class LawyerStatusListener implements Response.Listener<ApiResponse> {
    final LawyerSelectPresenter presenter;

    LawyerStatusListener(LawyerSelectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(ApiResponse apiResponse) {
        if (apiResponse.status.code == 1) {
            LawyerStatus lawyerStatus = apiResponse.parseAs(LawyerStatus.class);
            presenter.view.showLawyerStatus(lawyerStatus.status);
        } else if (!TextUtils.isEmpty(apiResponse.status.message)) {
            // With an empty message nothing is shown, so a failed status lookup passes without
            // feedback.
            presenter.view.showMessage(apiResponse.status.message);
        }
    }
}
