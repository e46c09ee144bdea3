/*
 * Handles the server answer to a feedback submission. It always hides the loading dialog first,
 * then reports success or the server's message.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.selbero.customer.api.ApiResponse;

import com.android.volley.Response;

class SubmitSuccessCallback implements Response.Listener<ApiResponse> {
    final SubmitPresenter presenter;

    SubmitSuccessCallback(SubmitPresenter submitPresenter) {
        this.presenter = submitPresenter;
    }

    @Override
    public void onResponse(ApiResponse response) {
        this.presenter.view.hideLoading();
        if (response.status.code == 1) {
            this.presenter.view.onSubmitSuccess();
            // After success, the submit control is left disabled on this screen.
            this.presenter.view.setSubmitEnabled(false);
        } else if (!TextUtils.isEmpty(response.status.message)) {
            this.presenter.view.showToast(response.status.message);
        }
    }
}
