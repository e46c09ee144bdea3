/*
 * Forwards every broadcast it receives to the owning BaseActivity's onBroadcastReceived hook, so
 * subclasses react to local broadcasts by overriding that one method.
 */
package com.selbero.customer.views.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ActivityReceiver extends BroadcastReceiver {
    private final BaseActivity baseActivity;

    ActivityReceiver(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        baseActivity.onBroadcastReceived(context, intent);
    }
}
