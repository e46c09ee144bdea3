/*
 * Drives LawyerSelectPresenter's one-second countdown. Each message 0 either shows the timeout
 * once waitSeconds is below 1, or decrements it, shows the new value and posts the next tick.
 */
package com.selbero.customer.presenter2;

import android.os.Handler;
import android.os.Message;

class CountdownHandler2 extends Handler {

    final LawyerSelectPresenter presenter;

    CountdownHandler2(LawyerSelectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleMessage(Message message) {

        switch (message.what) {
            case 0:
                if (presenter.waitSeconds.get() < 1) {
                    if (presenter.countdownHandler.hasMessages(0)) {
                        presenter.countdownHandler.removeMessages(0);
                    }
                    presenter.view.showTimeout();
                } else {
                    // Example: a start of 3 shows 2 at once, then 1 and 0 a second apart, and the
                    // tick after 0 shows the timeout.
                    presenter.view.showCountdown(presenter.waitSeconds.decrementAndGet());
                    presenter.countdownHandler.sendEmptyMessageDelayed(0, 1000);
                }
                break;
        }
    }
}
