/*
 * Forwards a debounced tap on the write-info screen to the activity's submitClick, so a quick
 * double tap on the bound view sends one call.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceWriteInfoSubmitListener extends DebouncingOnClickListener {
  final ServiceWriteInfoActivity$$ViewBinder binder;
  final ServiceWriteInfoActivity activity;

  ServiceWriteInfoSubmitListener(ServiceWriteInfoActivity$$ViewBinder binder, ServiceWriteInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.submitClick();
  }
}
