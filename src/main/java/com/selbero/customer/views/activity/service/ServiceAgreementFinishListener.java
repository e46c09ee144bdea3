/*
 * Finishes the service agreement screen on a debounced tap by calling the activity's finishThis,
 * so a burst of quick taps triggers it only once.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceAgreementFinishListener extends DebouncingOnClickListener {
  final ServiceAgreementActivity$$ViewBinder binder;
  final ServiceAgreementActivity activity;

  ServiceAgreementFinishListener(ServiceAgreementActivity$$ViewBinder binder,
      ServiceAgreementActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.finishThis();
  }
}
