/*
 * Forwards a debounced tap on the order detail screen to the activity's clickSchedule, so a quick
 * double tap on the bound view makes a single call.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceOrderDetailScheduleListener extends DebouncingOnClickListener {
  final ServiceOrderDetailActivity$$ViewBinder binder;
  final ServiceOrderDetailActivity activity;

  ServiceOrderDetailScheduleListener(ServiceOrderDetailActivity$$ViewBinder binder, ServiceOrderDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickSchedule();
  }
}
