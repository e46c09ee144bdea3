/*
 * Click listener created by DomainListActivity's view binder that calls clickBottomBtn.
 * DebouncingOnClickListener ignores clicks arriving in quick succession, so a double tap runs it
 * once.
 */
package com.selbero.customer.views.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BottomButtonClickListener extends DebouncingOnClickListener {
    private final DomainListActivity$$ViewBinder binder;
    private final DomainListActivity activity;

    BottomButtonClickListener(DomainListActivity$$ViewBinder binder, DomainListActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.clickBottomBtn();
    }
}
