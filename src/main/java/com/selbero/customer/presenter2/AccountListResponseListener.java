/*
 * Handles the account-list reply for OrderPayPresenter. On status code 1 it parses the list into
 * the presenter's shared accountList and sets accountsLoaded, then calls showAccountsIfReady,
 * which waits for the pay info as well. Any other code, or an empty list, ends in the load-error
 * state.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.entity.APIUAccountList;

class AccountListResponseListener implements Response.Listener<ApiResponse> {
        final OrderPayPresenter presenter;

        AccountListResponseListener(OrderPayPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onResponse(ApiResponse response) {
            presenter.view.hideLoading();
            // Status code 1 is the only value treated as success here. Every other code shows the
            // load error.
            if (response.status.code == 1) {
                // parseAs fills response.data, which is then cast. The list stays on the presenter
                // so that showAccountsIfReady can read it on a later call.
                response.parseAs(APIUAccountList.class);
                presenter.accountList = (APIUAccountList) response.data;
                if (presenter.accountList != null && presenter.accountList.accounts != null
                        && presenter.accountList.accounts.size() != 0) {
                    // Only a non-empty list counts as loaded. Data appears only if pay info has
                    // also loaded. Otherwise nothing is shown yet.
                    presenter.accountsLoaded = true;
                    presenter.showAccountsIfReady();
                } else {
                    // A null list, null accounts or zero accounts leads here. The view shows this
                    // message and the load-error state instead of any data.
                    presenter.view.showError("账户数据为空");
                    presenter.view.hideLoading();
                    presenter.view.showLoadError();
                }
            } else {
                presenter.view.hideLoading();
                presenter.view.showLoadError();

            }
        }
    }
