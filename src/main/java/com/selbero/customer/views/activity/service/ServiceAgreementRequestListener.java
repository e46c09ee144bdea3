/*
 * Forwards a debounced tap on the agreement screen to the activity's clickAgainRequest, so a burst
 * of quick taps leads to at most one call.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceAgreementRequestListener extends DebouncingOnClickListener {
  final ServiceAgreementActivity$$ViewBinder binder;
  final ServiceAgreementActivity activity;

  ServiceAgreementRequestListener(ServiceAgreementActivity$$ViewBinder binder,
      ServiceAgreementActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickAgainRequest();
  }
}
