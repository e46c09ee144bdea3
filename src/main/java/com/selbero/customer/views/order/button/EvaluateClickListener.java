/*
 * Click listener for the evaluate button: on click it passes the order's id, lawyer info, numeric
 * status, recover_call_flag and force_push_produt to OrderActionCallback.onEvaluate, then caches
 * the order's pay id under its order id in StringCache.
 */
package com.selbero.customer.views.order.button;

import android.text.TextUtils;
import android.view.View;

import com.selbero.customer.chat.StringCache;
import com.selbero.customer.entity.Order;
import com.selbero.customer.views.OrderActionCallback;

class EvaluateClickListener implements View.OnClickListener {
    final EvaluateOrderItemBinder binder;
    final Order order;
    final OrderActionCallback callback;

    EvaluateClickListener(EvaluateOrderItemBinder binder, Order order, OrderActionCallback callback) {
        this.binder = binder;
        this.order = order;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // An empty status becomes 0; any other text must parse as an int, or parseInt throws
        // NumberFormatException.
        int status = 0;
        if (!TextUtils.isEmpty(order.status)) {
            status = Integer.parseInt(order.status);
        }
        String recover_call_flag = order.recover_call_flag;
        callback.onEvaluate(order.id, order.lawyerInfo, status, recover_call_flag,order.force_push_produt);
        StringCache.getInstance().put(order.id, order.payId);
    }
}
