/*
 * Error listener that HomePresenter2 passes for the home products request; its handler is empty,
 * so failures leave the view unchanged.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UserActionErrorCallback implements Response.ErrorListener {
    final HomePresenter2 presenter;

    UserActionErrorCallback(HomePresenter2 homePresenter2) {
        this.presenter = homePresenter2;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
