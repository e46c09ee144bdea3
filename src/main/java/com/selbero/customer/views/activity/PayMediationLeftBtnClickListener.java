/*
 * Routes a click on the pay mediation page's left button to leftBtnClick; butterknife debouncing
 * lets only the first of several quick taps through.
 */
package com.selbero.customer.views.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayMediationLeftBtnClickListener extends DebouncingOnClickListener {
  final PayMediationOrderActivity$$ViewBinder binder;
  final PayMediationOrderActivity activity;

  PayMediationLeftBtnClickListener(PayMediationOrderActivity$$ViewBinder binder, PayMediationOrderActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.leftBtnClick();
  }
}
