/*
 * Handles a successful reply for SettingsPresenter without reading it: it hides the loading
 * dialog, then calls the presenter's releaseView.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;

class RefreshSuccessListener implements Response.Listener<ApiResponse> {
    final SettingsPresenter presenter;

    RefreshSuccessListener(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(ApiResponse response) {
        this.presenter.view.hideLoading();
        this.presenter.releaseView();
    }
}
