/*
 * Handles the config reply for HomePresenter. On status code 1 with parsed data it saves the
 * service hotline contact, marks config as loaded, shows the first-open state, stores the config
 * in memory and in preferences, then shows the index cards.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.entity.APIConfig;

class ConfigListener implements Response.Listener<ApiResponse> {
    final HomePresenter presenter;

    ConfigListener(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(ApiResponse result) {
        if (result.status.code == 1) {
            result.parseAs(APIConfig.class);
            APIConfig response = (APIConfig) result.data;
            // Code 1 with no parsable data only shows an error message and leaves the stored
            // config unchanged.
            if (response == null) {
                presenter.view.showMessage("系统出错，请联系客服");
            } else {
                presenter.saveServiceHotlineContact(response.lawyerServicePhone);
                presenter.view.setConfigLoaded(true);
                presenter.isFirstOpen = presenter.prefs.getBoolean("com.selbero.customerfirst_open_key_1.9.6", true);
                presenter.view.showFirstOpen(presenter.isFirstOpen);
                presenter.configStore.setConfig(response);
                presenter.prefs.putObject("config", response);
                presenter.view.showIndexCards();
            }
        } else if (presenter.configStore.getConfig() == null) {
            presenter.view.showFirstOpen(presenter.isFirstOpen);
            presenter.view.onConfigFailed();
        }
    }
}
