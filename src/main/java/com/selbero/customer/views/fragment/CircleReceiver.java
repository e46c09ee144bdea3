/*
 * Receiver tied to a CircleFragment that adds no behaviour of its own and defers each broadcast to
 * FragmentReceiver.
 */
package com.selbero.customer.views.fragment;

import android.content.Context;
import android.content.Intent;

class CircleReceiver extends CircleFragment.FragmentReceiver {
    final CircleFragment fragment;

    CircleReceiver(CircleFragment fragment) {
        // FragmentReceiver is an inner class of CircleFragment, so it must be bound to an
        // enclosing instance.
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
    }
}
