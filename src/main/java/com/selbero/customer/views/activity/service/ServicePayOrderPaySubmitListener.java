/*
 * Forwards a debounced tap on the pay order screen to the activity's onPaySubmitClick, so a quick
 * double tap on the bound view produces one call.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServicePayOrderPaySubmitListener extends DebouncingOnClickListener {
  final ServicePayOrderActivity$$ViewBinder binder;
  final ServicePayOrderActivity activity;

  ServicePayOrderPaySubmitListener(ServicePayOrderActivity$$ViewBinder binder, ServicePayOrderActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onPaySubmitClick();
  }
}
