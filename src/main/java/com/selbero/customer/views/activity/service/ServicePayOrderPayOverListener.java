/*
 * Forwards a debounced tap on the pay order screen to the activity's onPayOverClick; repeat taps
 * that arrive too quickly are dropped.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServicePayOrderPayOverListener extends DebouncingOnClickListener {
  final ServicePayOrderActivity$$ViewBinder binder;
  final ServicePayOrderActivity activity;

  ServicePayOrderPayOverListener(ServicePayOrderActivity$$ViewBinder binder, ServicePayOrderActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onPayOverClick();
  }
}
