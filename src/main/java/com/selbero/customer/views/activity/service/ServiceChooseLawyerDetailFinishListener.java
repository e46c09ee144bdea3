/*
 * Finishes the lawyer detail screen when its bound view is tapped by calling the activity's
 * finishThis; Butter Knife's debouncing base class filters out quick repeat taps.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceChooseLawyerDetailFinishListener extends DebouncingOnClickListener {
  final ServiceChooseLawyerDetailActivity$$ViewBinder binder;
  final ServiceChooseLawyerDetailActivity activity;

  ServiceChooseLawyerDetailFinishListener(ServiceChooseLawyerDetailActivity$$ViewBinder binder,
      ServiceChooseLawyerDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.finishThis();
  }
}
