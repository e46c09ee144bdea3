/*
 * Reports a failed index-card request by asking HomePresenter's view to show its index-card error
 * state, leaving any stored cards untouched.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class IndexCardErrorListener implements Response.ErrorListener {
    final HomePresenter presenter;

    IndexCardErrorListener(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        presenter.view.showIndexCardError();
    }
}
