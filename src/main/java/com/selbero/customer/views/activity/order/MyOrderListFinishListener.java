/*
 * Calls finishThis on the order list activity it was constructed with, after
 * DebouncingOnClickListener has filtered out rapid repeated taps on the bound view.
 */
package com.selbero.customer.views.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyOrderListFinishListener
        extends DebouncingOnClickListener {
    final MyOrderListActivity$$ViewBinder binder;
    final MyOrderListActivity activity;

    MyOrderListFinishListener(MyOrderListActivity$$ViewBinder binder, MyOrderListActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.finishThis();
    }
}
