/*
 * Volley success callback for the cid bind request. A status code of 1 counts as success and saves
 * the cid in app settings; any other code only prints a failure message, and both branches clear
 * the service's binding flag.
 */
package com.selbero.customer.backserver;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;

class CidBindSuccessListener implements Response.Listener<ApiResponse> {
    final CustomerService customerService;
    private final String cid;

    CidBindSuccessListener(CustomerService customerService) {
        this.customerService = customerService;
        // The cid is copied when the listener is built, so the value saved on success is the one
        // current at construction, even if the service's cid changes before the response arrives.
        this.cid = customerService.cid;
    }

    @Override
    public void onResponse(ApiResponse apiResponse) {
        if (apiResponse.status.code == 1) {
            customerService.prefs.putString("com.selbero.customeruser_isbind_cid", cid);
            System.out.println("cid绑定成功");
            customerService.binding = false;
        } else {
            System.out.println("cid绑定失败");
            customerService.binding = false;
        }
    }
}
