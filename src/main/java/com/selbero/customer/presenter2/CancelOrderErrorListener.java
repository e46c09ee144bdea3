/*
 * Handles a failed cancel-order request from LawyerSelectPresenter by telling the view the cancel
 * has finished, the same call used for most server replies.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CancelOrderErrorListener implements Response.ErrorListener {
    final LawyerSelectPresenter presenter;

    CancelOrderErrorListener(LawyerSelectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        presenter.view.onCancelFinished();
    }
}
