/*
 * Forwards a click to PayOrderActivity.onPaySubmitClick, and debouncing keeps a fast double tap
 * from running the pay submit handler twice in a row.
 */
package com.selbero.customer.views.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayOrderSubmitClickListener extends DebouncingOnClickListener {
  final PayOrderActivity$$ViewBinder binder;
  final PayOrderActivity activity;

  PayOrderSubmitClickListener(PayOrderActivity$$ViewBinder binder, PayOrderActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onPaySubmitClick();
  }
}
