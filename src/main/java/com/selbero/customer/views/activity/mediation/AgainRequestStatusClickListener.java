/*
 * Routes a tap on the bound view to MediationOrderDetailActivity.clickAgainRequestStatus. Because
 * it is debounced, rapid repeat taps result in a single call.
 */
package com.selbero.customer.views.activity.mediation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AgainRequestStatusClickListener extends DebouncingOnClickListener {
  final MediationOrderDetailActivity$$ViewBinder viewBinder;
  final MediationOrderDetailActivity activity;
  AgainRequestStatusClickListener(MediationOrderDetailActivity$$ViewBinder viewBinder, MediationOrderDetailActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.clickAgainRequestStatus();
  }
}
