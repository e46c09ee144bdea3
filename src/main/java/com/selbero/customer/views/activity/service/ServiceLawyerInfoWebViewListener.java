/*
 * Forwards a debounced tap on the lawyer info screen to the activity's clickAgainWebView; repeat
 * taps that arrive too quickly are dropped by the base class.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceLawyerInfoWebViewListener extends DebouncingOnClickListener {
  final ServiceLawyerInfoActivity$$ViewBinder binder;
  final ServiceLawyerInfoActivity activity;

  ServiceLawyerInfoWebViewListener(ServiceLawyerInfoActivity$$ViewBinder binder,
      ServiceLawyerInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickAgainWebView();
  }
}
