/*
 * Handles a failed account-list request started by BalancePresenter.loadAccountList: it hides the
 * loading dialog shown there, then calls the view's onAccountsLoadFailed.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AccountListErrorListener implements Response.ErrorListener {
    final BalancePresenter presenter;

    AccountListErrorListener(BalancePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.presenter.view.hideLoading();
        this.presenter.view.onAccountsLoadFailed();
    }
}
