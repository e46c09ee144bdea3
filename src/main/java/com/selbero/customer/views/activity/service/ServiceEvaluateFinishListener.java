/*
 * Handles a debounced tap on the evaluation screen by calling the activity's finishTHis and then
 * its finishThis, in that order.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceEvaluateFinishListener extends DebouncingOnClickListener {
  final ServiceEvaluateActivity$$ViewBinder binder;
  final ServiceEvaluateActivity activity;

  ServiceEvaluateFinishListener(ServiceEvaluateActivity$$ViewBinder binder,
      ServiceEvaluateActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.finishTHis();
    activity.finishThis();
  }
}
