/*
 * Handles the login response. On status code 1 it parses the body as APILogin, Base64-decodes the
 * secure key, AES-decrypts it with the request id sent in that login, saves the session and
 * reports success. If any of those steps fails, or the status is not 1 and carries a message, it
 * shows a toast and re-enables input.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;
import android.util.Base64;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.entity.APILogin;
import com.selbero.customer.util.AesDecryptor;
import com.selbero.customer.util.LawyerLog;

class LoginResponseListener implements Response.Listener<ApiResponse> {
    final LoginPresenterImpl presenter;
    final String requestId, phone;

    LoginResponseListener(LoginPresenterImpl presenter, String requestId, String phone) {
        this.presenter = presenter;
        this.requestId = requestId;
        this.phone = phone;

    }

    @Override
    public void onResponse(ApiResponse response) {

        LawyerLog.logDebug(LoginPresenterImpl.TAG, "--------->get data");
        this.presenter.view.dismissProgressDialog();

        // A status other than 1 with an empty message only closes the dialog and leaves the input
        // as it was.
        if (response.status.code == 1) {

            this.presenter.repository.setHasNewOrder(false);

            response.parseAs(APILogin.class);
            APILogin login = (APILogin) response.data;
            try {
                byte[] srcByte = Base64.decode(login.secureKey.getBytes(), Base64.DEFAULT);
                // The decryption key is the requestId that the request carried, so this listener
                // must answer only the login it was created for.
                String secureKey = AesDecryptor.decrypt(new String(srcByte), this.requestId);

                this.presenter.repository.saveLogin(this.phone, this.requestId, login.token, secureKey, login.firstTime, login.accessToken, login.appId);

                this.presenter.userStore.put("com.selbero.customeruser_isbind_cid", "");
                this.presenter.view.onLoginSuccess();

            } catch (Exception e) {
                e.printStackTrace();
                this.presenter.view.showToast("Login failed");
                this.presenter.view.setInputEnabled(true);
            }

        } else if (!TextUtils.isEmpty(response.status.message)) {
            this.presenter.view.showToast(response.status.message);
            this.presenter.view.setInputEnabled(true);

        }
    }
}
