/*
 * Error listener for the replies request; its handler is empty, so a failed request changes
 * nothing in the view.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class RepliesErrorCallback implements Response.ErrorListener {
    final HomePresenter2 presenter;

    RepliesErrorCallback(HomePresenter2 homePresenter2) {
        this.presenter = homePresenter2;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
