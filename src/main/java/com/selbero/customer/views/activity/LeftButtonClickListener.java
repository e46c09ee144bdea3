/*
 * Debounced click listener from DomainListActivity's view binder that forwards a tap on the left
 * button to leftBtnClick. Rapid repeated taps trigger it once.
 */
package com.selbero.customer.views.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LeftButtonClickListener extends DebouncingOnClickListener {
    private final DomainListActivity$$ViewBinder binder;
    private final DomainListActivity activity;

    LeftButtonClickListener(DomainListActivity$$ViewBinder binder, DomainListActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.leftBtnClick();
    }
}
