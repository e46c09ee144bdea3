/*
 * Calls finishThis on the order detail activity it was constructed with, once ButterKnife's
 * DebouncingOnClickListener has let the click through, so rapid repeat taps are filtered first.
 */
package com.selbero.customer.views.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyOrderDetailFinishListener
        extends DebouncingOnClickListener {
    final MyOrderDetailActivity$$ViewBinder binder;
    final MyOrderDetailActivity activity;

    MyOrderDetailFinishListener(MyOrderDetailActivity$$ViewBinder binder, MyOrderDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.finishThis();
    }
}
