/*
 * Volley success listener that turns a server reply to a page-initiated request into handler
 * messages. Status code 1 posts message 3, carrying data built from the request and reply body,
 * and any other code posts 4 and then 6.
 */
package com.selbero.customer.views.activity;

import android.os.Message;

import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.entity.H5ResponseRequestAPi;

class ApiResponseListener implements com.android.volley.Response.Listener<ApiResponse> {
    private final ArticleDetailActivity activity;
    private final H5ResponseRequestAPi request;

    ApiResponseListener(ArticleDetailActivity activity, H5ResponseRequestAPi request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onResponse(ApiResponse response) {
        // Only code 1 counts as success, for example code 0 or 2 both take the else branch.
        if (response.status.code == 1) {
            Message message = Message.obtain();
            message.obj = ArticleDetailActivity.createResponseData(activity, request, response.body);
            message.what = 3;
            activity.handler.sendMessage(message);
        } else {
            activity.handler.sendEmptyMessage(4);
            activity.handler.sendEmptyMessage(6);
        }
    }
}
