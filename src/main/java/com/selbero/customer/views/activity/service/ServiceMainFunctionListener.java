/*
 * Forwards a debounced tap on the main service screen to the activity's clickfunctionBtn; the
 * Butter Knife base class drops rapid repeat taps.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceMainFunctionListener extends DebouncingOnClickListener {
  final ServiceMainActivity$$ViewBinder binder;
  final ServiceMainActivity activity;

  ServiceMainFunctionListener(ServiceMainActivity$$ViewBinder binder, ServiceMainActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickfunctionBtn();
  }
}
