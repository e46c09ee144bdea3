/*
 * Calls PayOrderActivity.onClickFinish when its view is clicked; taps that come too close together
 * are merged into one by the debouncing base class.
 */
package com.selbero.customer.views.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayOrderFinishClickListener extends DebouncingOnClickListener {
  final PayOrderActivity$$ViewBinder binder;
  final PayOrderActivity activity;

  PayOrderFinishClickListener(PayOrderActivity$$ViewBinder binder, PayOrderActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickFinish();
  }
}
