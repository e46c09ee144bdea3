/*
 * Handles the manual lawyer-selection reply for LawyerSelectPresenter, keeping the chosen lawyer
 * so it can be shown again when the server rejects it. Status 1 stops the countdown and reports
 * success; code 5003 shows a message and the lawyer; other codes show the server message when it
 * is non-empty.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.entity.LawyerInfo;

class SelectLawyerListener implements Response.Listener<ApiResponse> {
    final LawyerSelectPresenter presenter;
    final LawyerInfo lawyerInfo;

    SelectLawyerListener(LawyerSelectPresenter presenter, LawyerInfo lawyer) {
        this.presenter = presenter;
        this.lawyerInfo = lawyer;
    }

    @Override
    public void onResponse(ApiResponse apiResponse) {
        presenter.view.hideLoading();

        if (apiResponse.status.code == 1) {
            // The countdown stops only on success, so any other code leaves the timeout running.
            if (presenter.countdownHandler.hasMessages(0)) {
                presenter.countdownHandler.removeMessages(0);
            }
            presenter.view.onSelectSuccess();
        } else {
            if (5003 == apiResponse.status.code) {
                presenter.view.showMessage("该律师不可选择");
                presenter.view.showLawyer(lawyerInfo);
            } else if (!TextUtils.isEmpty(apiResponse.status.message)) {
                presenter.view.showMessage(apiResponse.status.message);
            }
        }
    }
}
