/*
 * Debounced click handler that calls clickStartMediation on the order list activity it was
 * constructed with, so rapid repeated taps are filtered before reaching it.
 */
package com.selbero.customer.views.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyOrderListMediationListener
        extends DebouncingOnClickListener {
    final MyOrderListActivity$$ViewBinder binder;
    final MyOrderListActivity activity;

    MyOrderListMediationListener(MyOrderListActivity$$ViewBinder binder, MyOrderListActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.clickStartMediation();
    }
}
