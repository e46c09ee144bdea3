/*
 * Handles the balance-detail reply: status code 1 parses the payload as APIBalanceDetail and shows
 * it, and any other code reports the failure, with a message only for pull refreshes.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.entity.APIBalanceDetail;

class BalanceDetailSuccessListener implements Response.Listener<ApiResponse> {
    final BalancePresenter presenter;
    final boolean showLoading;

    BalanceDetailSuccessListener(BalancePresenter presenter, boolean showLoading) {
        this.presenter = presenter;
        this.showLoading = showLoading;
    }

    @Override
    public void onResponse(ApiResponse response) {
        // Runs for every reply, including pull refreshes that showed no dialog.
        this.presenter.view.hideLoading();
        if (response.status.code == 1) {
            response.parseAs(APIBalanceDetail.class);
            APIBalanceDetail account = (APIBalanceDetail) response.data;
            this.presenter.view.showBalanceDetail(account);
            return;
        }
        if (this.showLoading) {
            // An empty server message falls back to a fixed text, so a failed pull refresh always
            // shows the user some message.
            if (TextUtils.isEmpty(response.status.message)) {
                this.presenter.view.showMessage("数据加载失败");
            } else {
                this.presenter.view.showMessage(response.status.message);
            }
        }
        this.presenter.view.onBalanceDetailFailed(this.showLoading);
    }
}
