/*
 * Broadcast receiver that hands every context and intent to its BaseFragment's
 * onBroadcastReceived, so the fragment handles broadcasts without extending BroadcastReceiver.
 */
package com.selbero.customer.views.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ForwardingReceiver extends BroadcastReceiver {
    final BaseFragment owner;

    ForwardingReceiver(BaseFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        owner.onBroadcastReceived(context, intent);
    }
}
