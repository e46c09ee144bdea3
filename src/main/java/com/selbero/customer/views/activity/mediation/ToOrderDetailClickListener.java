/*
 * Routes a tap on the order detail button to MediationWaitPhoneActivity.toOrderDetail. Repeat taps
 * are debounced, which avoids opening the detail screen twice.
 */
package com.selbero.customer.views.activity.mediation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToOrderDetailClickListener extends DebouncingOnClickListener {
  final MediationWaitPhoneActivity$$ViewBinder viewBinder;
  final MediationWaitPhoneActivity activity;
  ToOrderDetailClickListener(MediationWaitPhoneActivity$$ViewBinder viewBinder, MediationWaitPhoneActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.toOrderDetail();
  }
}
