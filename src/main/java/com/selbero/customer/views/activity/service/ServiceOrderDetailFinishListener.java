/*
 * Closes the order detail screen on a debounced tap by calling the activity's finishThis; Butter
 * Knife's base class drops quick repeat taps on the bound view.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceOrderDetailFinishListener extends DebouncingOnClickListener {
  final ServiceOrderDetailActivity$$ViewBinder binder;
  final ServiceOrderDetailActivity activity;

  ServiceOrderDetailFinishListener(ServiceOrderDetailActivity$$ViewBinder binder, ServiceOrderDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.finishThis();
  }
}
