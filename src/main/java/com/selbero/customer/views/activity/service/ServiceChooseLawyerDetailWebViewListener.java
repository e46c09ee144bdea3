/*
 * Calls the lawyer detail activity's clickAgainWebView on a debounced tap of its bound view;
 * Butter Knife's base class drops rapid repeat taps before they reach doClick.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceChooseLawyerDetailWebViewListener extends DebouncingOnClickListener {
  final ServiceChooseLawyerDetailActivity$$ViewBinder binder;
  final ServiceChooseLawyerDetailActivity activity;

  ServiceChooseLawyerDetailWebViewListener(
      ServiceChooseLawyerDetailActivity$$ViewBinder binder,
      ServiceChooseLawyerDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickAgainWebView();
  }
}
