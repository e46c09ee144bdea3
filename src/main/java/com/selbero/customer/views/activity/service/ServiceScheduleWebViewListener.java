/*
 * Forwards a debounced tap on the schedule screen to the activity's clickAgainWebView; Butter
 * Knife's base class drops repeat taps that arrive too quickly.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceScheduleWebViewListener extends DebouncingOnClickListener {
  final ServiceScheduleActivity$$ViewBinder binder;
  final ServiceScheduleActivity activity;

  ServiceScheduleWebViewListener(ServiceScheduleActivity$$ViewBinder binder, ServiceScheduleActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickAgainWebView();
  }
}
