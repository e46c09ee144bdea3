/*
 * Handles the account-list reply for BalancePresenter. On status code 1 it parses the payload as
 * APIUAccountList, stores it on the presenter and hands it to showAccounts; any other code only
 * hides the loading dialog.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.entity.APIUAccountList;

class AccountListSuccessListener implements Response.Listener<ApiResponse> {
    final BalancePresenter presenter;

    AccountListSuccessListener(BalancePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(ApiResponse response) {
        this.presenter.view.hideLoading();
        if (response.status.code == 1) {
            // Set before showAccounts runs, because showAccounts does nothing while this flag is
            // false.
            this.presenter.accountsLoaded = true;
            response.parseAs(APIUAccountList.class);
            this.presenter.accountList = (APIUAccountList) response.data;
            // A null list, or a null or empty accounts collection, shows a message and stops here,
            // though accountsLoaded stays true.
            if (this.presenter.accountList == null || this.presenter.accountList.accounts == null || this.presenter.accountList.accounts.size() == 0) {
                this.presenter.view.showMessage("账户数据为空");
                this.presenter.view.hideLoading();
                return;
            }
            this.presenter.showAccounts();
            return;
        }
        this.presenter.view.hideLoading();
    }
}
