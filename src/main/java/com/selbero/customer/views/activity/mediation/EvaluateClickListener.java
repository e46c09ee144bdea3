/*
 * Routes a tap on the bound view to MediationOrderDetailActivity.clickEvaluate.
 * DebouncingOnClickListener turns rapid repeat taps into a single call.
 */
package com.selbero.customer.views.activity.mediation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EvaluateClickListener extends DebouncingOnClickListener {
  final MediationOrderDetailActivity$$ViewBinder viewBinder;
  final MediationOrderDetailActivity activity;
  EvaluateClickListener(MediationOrderDetailActivity$$ViewBinder viewBinder, MediationOrderDetailActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.clickEvaluate();
  }
}
