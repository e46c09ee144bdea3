package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PayInfoErrorListener implements Response.ErrorListener {
        final OrderPayPresenter presenter;

        PayInfoErrorListener(OrderPayPresenter presenter) {
            this.presenter = presenter;
        }

        /**
         * Ignores the failure, so saveArticleOrderInfo gives no feedback when the request fails.
         */
        @Override
        public void onErrorResponse(VolleyError volleyError) {
        }
    }
