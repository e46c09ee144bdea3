/*
 * Routes a tap on the bound view to MediationOrderDetailActivity.clcikMoreFeedBack.
 * DebouncingOnClickListener turns rapid repeat taps into a single call.
 */
package com.selbero.customer.views.activity.mediation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoreFeedBackClickListener extends DebouncingOnClickListener {
  final MediationOrderDetailActivity$$ViewBinder viewBinder;
  final MediationOrderDetailActivity activity;
  MoreFeedBackClickListener(MediationOrderDetailActivity$$ViewBinder viewBinder, MediationOrderDetailActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.clcikMoreFeedBack();
  }
}
