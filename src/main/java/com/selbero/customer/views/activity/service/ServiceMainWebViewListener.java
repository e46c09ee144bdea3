/*
 * Calls the main service activity's clickAgainWebView on a debounced tap; the base class filters
 * out repeat taps that arrive too quickly.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceMainWebViewListener extends DebouncingOnClickListener {
  final ServiceMainActivity$$ViewBinder binder;
  final ServiceMainActivity activity;

  ServiceMainWebViewListener(ServiceMainActivity$$ViewBinder binder, ServiceMainActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickAgainWebView();
  }
}
