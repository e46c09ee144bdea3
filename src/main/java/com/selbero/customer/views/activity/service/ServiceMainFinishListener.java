/*
 * Finishes the main service screen on a debounced tap by calling the activity's finishThis; repeat
 * taps that come too quickly are dropped.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceMainFinishListener extends DebouncingOnClickListener {
  final ServiceMainActivity$$ViewBinder binder;
  final ServiceMainActivity activity;

  ServiceMainFinishListener(ServiceMainActivity$$ViewBinder binder, ServiceMainActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.finishThis();
  }
}
