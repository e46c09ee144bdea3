/*
 * Handles the account-list reply for OrderPayPresenter2. On status code 1 it parses and stores the
 * list, and a non-empty list sets accountLoaded and lets showPayIfReady try to show the page. Any
 * other code, or a null or empty list, ends in onLoadFailed instead.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.entity.APIUAccountList;

class AccountListSuccessListener2 implements Response.Listener<ApiResponse> {
    final OrderPayPresenter2 presenter;

    AccountListSuccessListener2(OrderPayPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(ApiResponse apiResponse) {
        presenter.payView.hideLoading();
        if (apiResponse.status.code == 1) {
            apiResponse.parseAs(APIUAccountList.class);
            // The cast reads the result that parseAs left in data; showPayIfReady later hands this
            // stored list to the view.
            presenter.accountList = (APIUAccountList) apiResponse.data;
            if (presenter.accountList == null || presenter.accountList.accounts == null || presenter.accountList.accounts.size() == 0) {
                presenter.payView.showMessage("账户数据为空");
                presenter.payView.hideLoading();
                presenter.payView.onLoadFailed();
                return;
            }
            // Only a non-empty list counts as loaded.
            presenter.accountLoaded = true;
            presenter.showPayIfReady();
        } else {
            presenter.payView.hideLoading();
            presenter.payView.onLoadFailed();
        }
    }
}
