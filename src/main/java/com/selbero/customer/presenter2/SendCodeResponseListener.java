/*
 * Handles the verify-code response. Code 1 shows a success toast and starts the resend countdown.
 * Another code with a message shows it as a toast and restores the resend button. Any other
 * response only closes the dialog.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;

class SendCodeResponseListener implements Response.Listener<ApiResponse> {
    final LoginPresenterImpl presenter;

    SendCodeResponseListener(LoginPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(ApiResponse response) {
        this.presenter.view.dismissProgressDialog();
        if (response.status.code == 1) {
            this.presenter.view.showToast("验证码发送成功,请注意查收");
            this.presenter.view.setVerifyCodeButtonEnabled(true);
            this.presenter.view.setInputEnabled(true);
            // The button was enabled just above, but the first countdown tick posted here disables
            // it and the input.
            this.presenter.startCountdown();
        } else if (!TextUtils.isEmpty(response.status.message)) {
            this.presenter.view.showToast(response.status.message);
            this.presenter.showResendButton();
        }
    }
}
