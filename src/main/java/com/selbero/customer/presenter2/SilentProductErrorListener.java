/*
 * Ignores every error from a product request; the held HomePresenter2 is never read, so the view
 * stays as it was.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SilentProductErrorListener implements Response.ErrorListener {

    final HomePresenter2 presenter;

    SilentProductErrorListener(HomePresenter2 presenter){
        this.presenter = presenter;

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
