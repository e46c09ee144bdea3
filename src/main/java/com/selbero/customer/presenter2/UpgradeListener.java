/*
 * Handles the upgrade check reply for HomePresenter: status code 1 passes the parsed upgrade info
 * to the view, and any other code clears the upgrade state just as a network failure does.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.entity.APIUpgrade;

class UpgradeListener implements Response.Listener<ApiResponse> {
    final HomePresenter presenter;

    UpgradeListener(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(ApiResponse apiResponse) {
        if (apiResponse.status.code == 1) {
            APIUpgrade upgrade = apiResponse.parseAs(APIUpgrade.class);
            presenter.view.showUpgrade(upgrade);
        } else {
            //don't show error when upgrade failed
            presenter.view.setUpgradeState(false);
        }
    }
}
