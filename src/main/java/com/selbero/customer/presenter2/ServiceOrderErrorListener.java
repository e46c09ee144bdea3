/*
 * Keeps a MessagePresenter reference but leaves onErrorResponse empty, so a failed request changes
 * nothing on screen.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ServiceOrderErrorListener implements Response.ErrorListener {
    final MessagePresenter presenter;

    ServiceOrderErrorListener(MessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Errors are ignored.
    }
}
