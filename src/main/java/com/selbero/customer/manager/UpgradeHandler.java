/*
 * Passes download progress text posted from the download thread to the dialog's percent label, on
 * the thread that created the handler.
 */
package com.selbero.customer.manager;

import android.os.Handler;
import android.os.Message;

class UpgradeHandler extends Handler {
    final UpgradeManager manager;

    UpgradeHandler(UpgradeManager manager) {
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message msg) {
        manager.dialog.setPercentText(msg.obj.toString());
    }
}
