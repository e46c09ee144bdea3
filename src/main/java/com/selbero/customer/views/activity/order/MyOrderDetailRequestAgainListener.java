/*
 * Debounced click handler that calls clickAgainRequestDetail on the order detail activity passed
 * in at construction, holding that activity together with the binder it was given.
 */
package com.selbero.customer.views.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyOrderDetailRequestAgainListener
        extends DebouncingOnClickListener {
    final MyOrderDetailActivity$$ViewBinder binder;
    final MyOrderDetailActivity activity;

    MyOrderDetailRequestAgainListener(MyOrderDetailActivity$$ViewBinder binder, MyOrderDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.clickAgainRequestDetail();
    }
}
