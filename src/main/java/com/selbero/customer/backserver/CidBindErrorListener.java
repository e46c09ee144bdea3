/*
 * Volley error callback for the cid bind request: it prints a failure message and clears the
 * service's binding flag, the same step the success listener takes in both of its branches.
 */
package com.selbero.customer.backserver;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CidBindErrorListener implements Response.ErrorListener {
    final CustomerService customerService;

    CidBindErrorListener(CustomerService customerService) {
        this.customerService = customerService;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        System.out.println("cid绑定失败");
        customerService.binding = false;
    }
}
