/*
 * Drives the countdown started by OrderStatusPresenter.startCountdown. Each POLL_ORDER_STATUS
 * message either re-posts itself one second later and decrements retryCount, or, once the count is
 * below 2, asks the presenter to cancel its current order.
 */
package com.selbero.customer.presenter2;

import android.os.Handler;
import android.os.Message;

class OrderPollHandler extends Handler {
    /**
     * Message code that the presenter and MediationStatusCallback use to find and remove the
     * pending tick.
     */
    static final int POLL_ORDER_STATUS = 101;

    final OrderStatusPresenter presenter;

    /**
     * The no-argument Handler constructor binds to the creating thread's Looper, so the presenter
     * must be built on a thread that has one.
     */
    OrderPollHandler(OrderStatusPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case POLL_ORDER_STATUS:
                // counts down once per second; cancels the order when the countdown runs out
                if (presenter.retryCount.get() < 2) {
                    if (presenter.pollHandler.hasMessages(OrderPollHandler.POLL_ORDER_STATUS))
                        presenter.pollHandler.removeMessages(OrderPollHandler.POLL_ORDER_STATUS);

                    presenter.cancelMediationOrder(presenter.orderId);
                } else {
                    // The next tick is posted before the decrement. Starting from 3, the first two
                    // ticks see 3 and 2 and re-post; the third sees 1 and cancels.
                    presenter.pollHandler.sendEmptyMessageDelayed(POLL_ORDER_STATUS, 1000);
                    presenter.retryCount.decrementAndGet();
                }
                break;
        }
    }
}
