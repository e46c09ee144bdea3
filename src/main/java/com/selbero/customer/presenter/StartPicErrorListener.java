/*
 * Error callback for the start-picture request; it keeps a reference to the updater, and a failed
 * request changes no stored version or md5.
 */
package com.selbero.customer.presenter;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class StartPicErrorListener implements Response.ErrorListener {

    final WelcomeBgUpdater updater;

    StartPicErrorListener(WelcomeBgUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
