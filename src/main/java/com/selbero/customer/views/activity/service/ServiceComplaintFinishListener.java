/*
 * Finishes the complaint screen on a debounced tap by calling the activity's finishThis, so a
 * quick double tap calls it once rather than twice.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceComplaintFinishListener extends DebouncingOnClickListener {
  final ServiceComplaintActivity$$ViewBinder binder;
  final ServiceComplaintActivity activity;

  ServiceComplaintFinishListener(ServiceComplaintActivity$$ViewBinder binder,
      ServiceComplaintActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.finishThis();
  }
}
