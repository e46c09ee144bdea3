/*
 * Routes a tap on the bound view to MediationMainActivity.serviceAgreement.
 * DebouncingOnClickListener turns rapid repeat taps into a single call.
 */
package com.selbero.customer.views.activity.mediation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceAgreementClickListener extends DebouncingOnClickListener {
  final MediationMainActivity$$ViewBinder viewBinder;
  final MediationMainActivity activity;
  ServiceAgreementClickListener(MediationMainActivity$$ViewBinder viewBinder, MediationMainActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.serviceAgreement();
  }
}
