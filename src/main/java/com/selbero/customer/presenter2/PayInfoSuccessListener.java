/*
 * Response listener used by saveArticleOrderInfo. Its onResponse does nothing, so a successful
 * save gives the user no feedback.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;

class PayInfoSuccessListener implements Response.Listener<ApiResponse> {
        final OrderPayPresenter presenter;

        PayInfoSuccessListener(OrderPayPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onResponse(ApiResponse response) {

        }
    }
