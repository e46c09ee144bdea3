/*
 * Shows the replies page fetched by HomePresenter2.loadReplies: status 1 parses the data as a
 * reply list and hands it to the view.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.entity.RepliesList;

import com.android.volley.Response;

class RepliesCallback implements Response.Listener<ApiResponse> {
    final HomePresenter2 presenter;

    RepliesCallback(HomePresenter2 homePresenter2) {
        this.presenter = homePresenter2;
    }

    @Override
    public void onResponse(ApiResponse response) {
        if (response.status.code == 1) {
            response.parseAs(RepliesList.class);
            this.presenter.view.showReplies((RepliesList) response.data);
        } else if (!TextUtils.isEmpty(response.status.message)) {
            this.presenter.view.showToast(response.status.message);
        }
    }
}
