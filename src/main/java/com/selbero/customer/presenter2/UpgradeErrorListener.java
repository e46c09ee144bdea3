/*
 * Handles a failed upgrade check for HomePresenter by clearing the view's upgrade state, the same
 * outcome UpgradeListener gives a status code other than 1.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UpgradeErrorListener implements Response.ErrorListener {
    final HomePresenter presenter;

    UpgradeErrorListener(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        //don't show error when upgrade failed
        presenter.view.setUpgradeState(false);
    }
}
