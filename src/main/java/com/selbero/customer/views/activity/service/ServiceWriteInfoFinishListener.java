/*
 * Closes the write-info screen on a debounced tap by calling the activity's finishThis; repeat
 * taps that come too quickly are dropped by the base class.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceWriteInfoFinishListener extends DebouncingOnClickListener {
  final ServiceWriteInfoActivity$$ViewBinder binder;
  final ServiceWriteInfoActivity activity;

  ServiceWriteInfoFinishListener(ServiceWriteInfoActivity$$ViewBinder binder, ServiceWriteInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.finishThis();
  }
}
