/*
 * Sends a debounced tap on the agreement screen to the activity's clickSubmitAgreement; the base
 * class drops quick repeat taps, so a double tap does not call it twice.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceAgreementSubmitListener extends DebouncingOnClickListener {
  final ServiceAgreementActivity$$ViewBinder binder;
  final ServiceAgreementActivity activity;

  ServiceAgreementSubmitListener(ServiceAgreementActivity$$ViewBinder binder,
      ServiceAgreementActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickSubmitAgreement();
  }
}
