/*
 * Forwards a debounced tap on the lawyer detail screen to the activity's clickFreeAsk, so a burst
 * of quick taps on the bound view calls it at most once.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceChooseLawyerDetailFreeAskListener extends DebouncingOnClickListener {
  final ServiceChooseLawyerDetailActivity$$ViewBinder binder;
  final ServiceChooseLawyerDetailActivity activity;

  ServiceChooseLawyerDetailFreeAskListener(
      ServiceChooseLawyerDetailActivity$$ViewBinder binder,
      ServiceChooseLawyerDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickFreeAsk();
  }
}
