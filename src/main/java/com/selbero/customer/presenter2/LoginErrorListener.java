/*
 * Handles a failed login request: closes the progress dialog opened by LoginPresenterImpl.login
 * and passes the Volley error to NetworkErrorHelper to show on the login view.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selbero.customer.chat.NetworkErrorHelper;

class LoginErrorListener implements Response.ErrorListener {
    final LoginPresenterImpl presenter;

    LoginErrorListener(LoginPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.presenter.view.dismissProgressDialog();
        NetworkErrorHelper.showNetworkError(this.presenter.view.getViewContext(), error);
    }

}
