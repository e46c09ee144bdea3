/*
 * Handles a failed balance-detail request. The showLoading flag holds the pullRefresh value from
 * BalancePresenter.loadBalanceDetail, which shows a loading dialog only when that value is false.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selbero.customer.chat.NetworkErrorHelper;

/**
 * Which branch runs depends on who owned the loading state in loadBalanceDetail.
 */
class BalanceDetailErrorListener implements Response.ErrorListener {
    final BalancePresenter presenter;
    final boolean showLoading;

    BalanceDetailErrorListener(BalancePresenter presenter, boolean showLoading) {
        this.presenter = presenter;
        this.showLoading = showLoading;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A pull refresh opened no dialog, so the error goes to NetworkErrorHelper; a normal load
        // closes the dialog it opened instead.
        if (this.showLoading) {
            NetworkErrorHelper.showNetworkError(this.presenter.view.getContext(), error);
        } else {
            this.presenter.view.hideLoading();
        }
        this.presenter.view.onBalanceDetailFailed(this.showLoading);
    }
}
