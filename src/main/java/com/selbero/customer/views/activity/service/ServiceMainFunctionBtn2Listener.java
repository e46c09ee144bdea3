/*
 * Forwards a debounced tap on the second function button of the main service screen to the
 * activity's clickfunctionBtn2; quick repeats are dropped.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceMainFunctionBtn2Listener extends DebouncingOnClickListener {
  final ServiceMainActivity$$ViewBinder binder;
  final ServiceMainActivity activity;

  ServiceMainFunctionBtn2Listener(ServiceMainActivity$$ViewBinder binder, ServiceMainActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickfunctionBtn2();
  }
}
