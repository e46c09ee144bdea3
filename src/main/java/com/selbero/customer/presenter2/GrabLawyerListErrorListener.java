/*
 * Receives network errors of the grab-lawyer-list request for LawyerSelectPresenter and takes no
 * action, so the view keeps whatever it already showed.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class GrabLawyerListErrorListener implements Response.ErrorListener {
    final LawyerSelectPresenter presenter;

    GrabLawyerListErrorListener(LawyerSelectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
