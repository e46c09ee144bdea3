/*
 * Volley success callback that ignores every ApiResponse, including its status code, and changes
 * nothing in the service.
 */
package com.selbero.customer.backserver;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;

class EmptySuccessListener implements Response.Listener<ApiResponse> {

    final CustomerService customerService;

    EmptySuccessListener(CustomerService customerService) {
        this.customerService = customerService;
    }

    @Override
    public void onResponse(ApiResponse apiResponse) {
        // ignore
    }
}
