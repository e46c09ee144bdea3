/*
 * Routes a tap on the title's left button to MediationWaitPhoneActivity.finishThis, which returns
 * to MainActivity. Rapid repeat taps are debounced into one call.
 */
package com.selbero.customer.views.activity.mediation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WaitPhoneLeftBtnClickListener extends DebouncingOnClickListener {
  final MediationWaitPhoneActivity$$ViewBinder viewBinder;
  final MediationWaitPhoneActivity activity;
  WaitPhoneLeftBtnClickListener(MediationWaitPhoneActivity$$ViewBinder viewBinder, MediationWaitPhoneActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.finishThis();
  }
}
