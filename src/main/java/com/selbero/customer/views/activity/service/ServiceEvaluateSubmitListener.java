/*
 * Forwards a debounced tap on the evaluation screen to the activity's submitEvaluate, so a quick
 * double tap on the bound view sends one call.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceEvaluateSubmitListener extends DebouncingOnClickListener {
  final ServiceEvaluateActivity$$ViewBinder binder;
  final ServiceEvaluateActivity activity;

  ServiceEvaluateSubmitListener(ServiceEvaluateActivity$$ViewBinder binder,
      ServiceEvaluateActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.submitEvaluate();
  }
}
