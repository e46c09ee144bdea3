/*
 * Calls PayMediationOrderActivity.onPaySubmitClick for a click, and the debouncing base class
 * keeps a rapid second tap from starting the submit step a second time.
 */
package com.selbero.customer.views.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayMediationSubmitClickListener extends DebouncingOnClickListener {
  final PayMediationOrderActivity$$ViewBinder binder;
  final PayMediationOrderActivity activity;

  PayMediationSubmitClickListener(PayMediationOrderActivity$$ViewBinder binder, PayMediationOrderActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onPaySubmitClick();
  }
}
