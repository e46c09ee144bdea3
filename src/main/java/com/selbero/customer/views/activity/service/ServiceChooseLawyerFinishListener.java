/*
 * Closes the lawyer chooser on a debounced tap by calling the activity's finishThis; repeat taps
 * that arrive too quickly are dropped by the base class.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceChooseLawyerFinishListener extends DebouncingOnClickListener {
  final ServiceChooseLawyerActivity$$ViewBinder binder;
  final ServiceChooseLawyerActivity activity;

  ServiceChooseLawyerFinishListener(ServiceChooseLawyerActivity$$ViewBinder binder,
      ServiceChooseLawyerActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.finishThis();
  }
}
