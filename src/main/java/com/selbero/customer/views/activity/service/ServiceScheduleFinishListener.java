/*
 * Closes the schedule screen on a debounced tap by calling the activity's finishThis; the base
 * class drops quick repeat taps on the bound view.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceScheduleFinishListener extends DebouncingOnClickListener {
  final ServiceScheduleActivity$$ViewBinder binder;
  final ServiceScheduleActivity activity;

  ServiceScheduleFinishListener(ServiceScheduleActivity$$ViewBinder binder, ServiceScheduleActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.finishThis();
  }
}
