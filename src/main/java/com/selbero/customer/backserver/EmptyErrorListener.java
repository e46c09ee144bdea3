/*
 * Volley error callback that ignores every failure and changes nothing in the service.
 */
package com.selbero.customer.backserver;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class EmptyErrorListener implements Response.ErrorListener {

    final CustomerService customerService;

    EmptyErrorListener(CustomerService customerService) {
        this.customerService = customerService;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // ignore
    }
}
