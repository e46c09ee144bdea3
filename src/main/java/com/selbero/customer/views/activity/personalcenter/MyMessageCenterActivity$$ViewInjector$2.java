package com.selbero.customer.views.activity.personalcenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced click on the right title button, which marks every message as read.
 */
final class MyMessageCenterActivity$$ViewInjector$2 extends DebouncingOnClickListener {
    final MyMessageCenterActivity activity;

    MyMessageCenterActivity$$ViewInjector$2(final MyMessageCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        this.activity.onMarkAllReadClicked();
    }
}
