/*
 * Calls the order detail activity's clickAgainWebView on a debounced tap of its bound view; the
 * Butter Knife base class drops quick repeat taps.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceOrderDetailWebViewListener extends DebouncingOnClickListener {
  final ServiceOrderDetailActivity$$ViewBinder binder;
  final ServiceOrderDetailActivity activity;

  ServiceOrderDetailWebViewListener(ServiceOrderDetailActivity$$ViewBinder binder, ServiceOrderDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickAgainWebView();
  }
}
