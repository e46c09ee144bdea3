package com.selbero.customer.views.activity.personalcenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced click on the back view, which marks notices read and finishes the activity.
 */
final class MyMessageCenterActivity$$ViewInjector$3 extends DebouncingOnClickListener {
    final MyMessageCenterActivity activity;

    MyMessageCenterActivity$$ViewInjector$3(final MyMessageCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        this.activity.onBackClicked();
    }
}
