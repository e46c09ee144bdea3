/*
 * On a failed config request, HomePresenter re-reads the first-open flag from preferences,
 * defaulting to true when unset, shows it and reports the config failure to the view.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ConfigErrorListener implements Response.ErrorListener {
    final HomePresenter presenter;

    ConfigErrorListener(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        presenter.isFirstOpen = presenter.prefs.getBoolean("com.selbero.customerfirst_open_key_1.9.6", true);
        presenter.view.showFirstOpen(presenter.isFirstOpen);
        presenter.view.onConfigFailed();
    }
}
