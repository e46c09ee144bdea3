/*
 * Calls the lawyer info activity's clickStartMediation on a debounced tap of its bound view; quick
 * repeat taps are dropped by Butter Knife's base class.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceLawyerInfoMediationListener extends DebouncingOnClickListener {
  final ServiceLawyerInfoActivity$$ViewBinder binder;
  final ServiceLawyerInfoActivity activity;

  ServiceLawyerInfoMediationListener(ServiceLawyerInfoActivity$$ViewBinder binder,
      ServiceLawyerInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickStartMediation();
  }
}
