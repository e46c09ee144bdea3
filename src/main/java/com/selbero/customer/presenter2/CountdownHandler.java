/*
 * Drives CountdownPresenter's countdown by reposting message 0 every second. Any other message
 * code is ignored.
 */
package com.selbero.customer.presenter2;

import android.os.Handler;
import android.os.Message;

class CountdownHandler extends Handler {
  final CountdownPresenter owner;

  CountdownHandler(CountdownPresenter presenter) {
    owner = presenter;
  }

  // Ticks once per second until the remaining time runs out.
  @Override
  public void handleMessage(Message paramMessage) {
    switch (paramMessage.what) {
      case 0:
        // Example: a start at 3 shows 2, 1 and 0 one second apart, and the next tick sees 0 and
        // finishes. A start at 0 or below finishes at once.
        if (owner.remainingSeconds.get() < 1) {
          if (owner.handler.hasMessages(0))
            owner.handler.removeMessages(0);
          owner.view.onCountdownFinished();
          return;
        }
        owner.view.showCountdown(owner.remainingSeconds.decrementAndGet());
        owner.handler.sendEmptyMessageDelayed(0, 1000L);
    }
  }
}
