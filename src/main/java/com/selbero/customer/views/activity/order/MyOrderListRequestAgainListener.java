/*
 * Debounced click handler that calls clickAgainRequestList on the order list activity passed in at
 * construction, holding that activity together with the binder it was given.
 */
package com.selbero.customer.views.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyOrderListRequestAgainListener
        extends DebouncingOnClickListener {
    final MyOrderListActivity$$ViewBinder binder;
    final MyOrderListActivity activity;

    MyOrderListRequestAgainListener(MyOrderListActivity$$ViewBinder binder, MyOrderListActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.clickAgainRequestList();
    }
}
