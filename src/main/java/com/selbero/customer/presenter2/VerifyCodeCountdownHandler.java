/*
 * Runs the resend-code countdown for LoginPresenterImpl, one message 0 per second, updating the
 * presenter's countdown and posting back to its handler.
 */
package com.selbero.customer.presenter2;

import android.os.Handler;
import android.os.Message;

import com.selbero.customer.R;

class VerifyCodeCountdownHandler extends Handler {

    final LoginPresenterImpl presenter;

    VerifyCodeCountdownHandler(LoginPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {
            case 0: {
                // Example: starting from 3, the ticks show 2S and then 1S one second apart. The
                // next tick finds 1 and restores the button, so it is enabled again after two
                // seconds.
                if (presenter.countdown.get() < 2) {

                    if (presenter.handler.hasMessages(0)) {
                        presenter.handler.removeMessages(0);
                    }
                    presenter.view.setVerifyCodeButtonText(presenter.view.getViewContext().getString(R.string.text_get_verifycode_again));
                    presenter.view.setVerifyCodeButtonEnabled(true);
                    presenter.view.setInputEnabled(true);

                } else {
                    presenter.view.setVerifyCodeButtonText(presenter.countdown.decrementAndGet() + "S");
                    presenter.view.setVerifyCodeButtonEnabled(false);
                    presenter.view.setInputEnabled(false);
                    // Reschedules itself. The chain stops only in the branch above, or when
                    // showResendButton or startCountdown removes the pending messages.
                    presenter.handler.sendEmptyMessageDelayed(0, 1000);
                }
            }

            break;
            default:
                break;

        }
    }
}
