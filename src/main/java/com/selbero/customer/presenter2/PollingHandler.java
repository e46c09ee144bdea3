/*
 * Runs each pending retry of the order status poll. Every message calls pollOrderStatus, whatever
 * its what value, on the Looper of the thread that created it.
 */
package com.selbero.customer.presenter2;

import android.os.Handler;
import android.os.Message;

class PollingHandler extends Handler {

    final OrderStatusPollingPresenter orderStatusPollingPresenter;

    PollingHandler(OrderStatusPollingPresenter orderStatusPollingPresenter) {
        super();
        this.orderStatusPollingPresenter = orderStatusPollingPresenter;
    }

    @Override
    public void handleMessage(Message msg) {
        orderStatusPollingPresenter.pollOrderStatus();
    }
}
