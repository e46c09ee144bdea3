/*
 * Receives the reply to MessagePresenter's notification log request and discards it, so a
 * successful log changes nothing on screen.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;

class LogSuccessListener implements Response.Listener<ApiResponse> {
    final MessagePresenter presenter;

    LogSuccessListener(MessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(ApiResponse response) {
    }
}
