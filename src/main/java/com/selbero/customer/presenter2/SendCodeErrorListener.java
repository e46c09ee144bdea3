/*
 * Handles a failed verify-code request: closes the progress dialog, restores the resend button
 * through showResendButton and shows the Volley error through NetworkErrorHelper, so the user can
 * try again.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selbero.customer.chat.NetworkErrorHelper;

class SendCodeErrorListener implements Response.ErrorListener {

    final LoginPresenterImpl presenter;

    SendCodeErrorListener(LoginPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        this.presenter.view.dismissProgressDialog();
        this.presenter.showResendButton();
        NetworkErrorHelper.showNetworkError(this.presenter.view.getViewContext(), error);
    }

}
