/*
 * Forwards a debounced tap on the lawyer detail screen to the activity's clickUseService; the
 * Butter Knife base class ignores repeat taps that arrive too quickly.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceChooseLawyerDetailUseServiceListener extends DebouncingOnClickListener {
  final ServiceChooseLawyerDetailActivity$$ViewBinder binder;
  final ServiceChooseLawyerDetailActivity activity;

  ServiceChooseLawyerDetailUseServiceListener(
      ServiceChooseLawyerDetailActivity$$ViewBinder binder,
      ServiceChooseLawyerDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickUseService();
  }
}
