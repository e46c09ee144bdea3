/*
 * Forwards a debounced tap on the order detail screen to the activity's clickEvaluate; repeat taps
 * that arrive too quickly are dropped by the base class.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceOrderDetailEvaluateListener extends DebouncingOnClickListener {
  final ServiceOrderDetailActivity$$ViewBinder binder;
  final ServiceOrderDetailActivity activity;

  ServiceOrderDetailEvaluateListener(ServiceOrderDetailActivity$$ViewBinder binder, ServiceOrderDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickEvaluate();
  }
}
