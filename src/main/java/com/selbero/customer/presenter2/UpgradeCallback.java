/*
 * Handles the reply to SettingsPresenter's upgrade check. Loading always ends first; a code-1
 * reply shows the parsed upgrade, and any other code shows the server message only when it is
 * non-empty.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.entity.APIUpgrade;

class UpgradeCallback implements Response.Listener<ApiResponse> {
    final SettingsPresenter presenter;

    UpgradeCallback(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(ApiResponse responseData) {
        presenter.view.hideLoading();

        if (responseData.status.code == 1) {
            APIUpgrade upgrade = responseData.parseAs(APIUpgrade.class);
            presenter.view.showUpgrade(upgrade);
        }
        else if (!TextUtils.isEmpty(responseData.status.message))
            presenter.view.showError(responseData.status.message);
    }
}
