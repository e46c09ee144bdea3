/*
 * Volley error listener that ignores every error, so a failed request bound to it leaves the
 * HomePresenter2 view unchanged.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SilentErrorListener implements Response.ErrorListener {

    final HomePresenter2 presenter;

    SilentErrorListener(HomePresenter2 presenter){
        this.presenter = presenter;

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
