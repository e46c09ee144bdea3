package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PollingErrorCallback implements Response.ErrorListener {

    final OrderStatusPollingPresenter orderStatusPollingPresenter;

    PollingErrorCallback(OrderStatusPollingPresenter orderStatusPollingPresenter) {
        this.orderStatusPollingPresenter = orderStatusPollingPresenter;
    }

    /**
     * A network error retries after 5000 ms using message 0, the one destroy() removes. This
     * repeats on every failure until a reply arrives, unless the presenter was destroyed.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        // 5秒后重新查询
        if (!orderStatusPollingPresenter.destroyed) {
            orderStatusPollingPresenter.pollHandler.sendEmptyMessageDelayed(0, 5 * 1000);
        }
    }
}
