/*
 * Sends a debounced click on the pay mediation page to clickAgainRequestStatus, so a quick double
 * tap makes only one status request instead of two in a row.
 */
package com.selbero.customer.views.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayMediationClickAgainListener extends DebouncingOnClickListener {
  final PayMediationOrderActivity$$ViewBinder binder;
  final PayMediationOrderActivity activity;

  PayMediationClickAgainListener(PayMediationOrderActivity$$ViewBinder binder, PayMediationOrderActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickAgainRequestStatus();
  }
}
