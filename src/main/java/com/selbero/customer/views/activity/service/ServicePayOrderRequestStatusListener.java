/*
 * Calls the pay order activity's clickAgainRequestStatus on a debounced tap; the Butter Knife base
 * class drops repeat taps that come too quickly.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServicePayOrderRequestStatusListener extends DebouncingOnClickListener {
  final ServicePayOrderActivity$$ViewBinder binder;
  final ServicePayOrderActivity activity;

  ServicePayOrderRequestStatusListener(ServicePayOrderActivity$$ViewBinder binder, ServicePayOrderActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickAgainRequestStatus();
  }
}
