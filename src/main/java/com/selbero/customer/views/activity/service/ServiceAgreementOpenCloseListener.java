/*
 * Forwards a debounced tap on its bound view to the agreement activity's clickOpenOrClose; Butter
 * Knife's base class drops repeat taps that arrive too quickly.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceAgreementOpenCloseListener extends DebouncingOnClickListener {
  final ServiceAgreementActivity$$ViewBinder binder;
  final ServiceAgreementActivity activity;

  ServiceAgreementOpenCloseListener(ServiceAgreementActivity$$ViewBinder binder,
      ServiceAgreementActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickOpenOrClose();
  }
}
