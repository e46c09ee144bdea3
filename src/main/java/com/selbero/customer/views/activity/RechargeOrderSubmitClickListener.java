/*
 * Forwards a click to RechargeOrderActivity.onPaySubmitClick; debouncing keeps a fast double tap
 * from starting the pay submit handler twice in a row on that page.
 */
package com.selbero.customer.views.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeOrderSubmitClickListener extends DebouncingOnClickListener {
  final RechargeOrderActivity$$ViewBinder binder;
  final RechargeOrderActivity activity;

  RechargeOrderSubmitClickListener(RechargeOrderActivity$$ViewBinder binder, RechargeOrderActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onPaySubmitClick();
  }
}
