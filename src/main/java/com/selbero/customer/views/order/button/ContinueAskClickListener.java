/*
 * Click listener for the continue-ask button: on click it wraps the order id in a Bundle under the
 * key orderId and passes that Bundle to OrderActionCallback.onContinueAsk.
 */
package com.selbero.customer.views.order.button;

import android.os.Bundle;
import android.view.View;

import com.selbero.customer.entity.Order;
import com.selbero.customer.views.OrderActionCallback;

class ContinueAskClickListener implements View.OnClickListener {
    final PendingOrderItemBinder binder;
    final Order order;
    final OrderActionCallback callback;

    ContinueAskClickListener(PendingOrderItemBinder binder, Order order, OrderActionCallback callback) {
        this.binder = binder;
        this.order = order;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", order.id);
        callback.onContinueAsk(bundle);
    }
}
