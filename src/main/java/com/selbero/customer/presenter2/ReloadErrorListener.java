/*
 * On a failed request for SettingsPresenter, it hides the loader and calls releaseView instead of
 * showing a load error.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ReloadErrorListener implements Response.ErrorListener {
    final SettingsPresenter presenter;

    ReloadErrorListener(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        presenter.view.hideLoading();
        presenter.releaseView();
    }
}
