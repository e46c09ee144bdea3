/*
 * Routes a tap on the title's left button to MediationOrderDetailActivity.leftBtnClick.
 * DebouncingOnClickListener turns rapid repeat taps into one call.
 */
package com.selbero.customer.views.activity.mediation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailLeftBtnClickListener extends DebouncingOnClickListener {
  final MediationOrderDetailActivity$$ViewBinder viewBinder;
  final MediationOrderDetailActivity activity;
  OrderDetailLeftBtnClickListener(MediationOrderDetailActivity$$ViewBinder viewBinder, MediationOrderDetailActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.leftBtnClick();
  }
}
