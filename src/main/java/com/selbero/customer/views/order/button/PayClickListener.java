/*
 * Click listener for the pay button: on click it calls OrderActionCallback.onPay with the order
 * id, then caches the order's pay id under that id in StringCache.
 */
package com.selbero.customer.views.order.button;

import android.view.View;

import com.selbero.customer.chat.StringCache;
import com.selbero.customer.entity.Order;
import com.selbero.customer.views.OrderActionCallback;

class PayClickListener implements View.OnClickListener {
    final PayOrderItemBinder binder;
    final OrderActionCallback callback;
    final Order order;

    PayClickListener(PayOrderItemBinder binder, OrderActionCallback callback, Order order) {
        this.binder = binder;
        this.callback = callback;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        callback.onPay(order.id);
        StringCache.getInstance().put(order.id, order.payId);
    }
}
