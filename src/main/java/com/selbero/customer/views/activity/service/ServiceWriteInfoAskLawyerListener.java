/*
 * Forwards a debounced tap on the write-info screen to the activity's askLawyerClick; the Butter
 * Knife base class drops rapid repeat taps on the bound view.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceWriteInfoAskLawyerListener extends DebouncingOnClickListener {
  final ServiceWriteInfoActivity$$ViewBinder binder;
  final ServiceWriteInfoActivity activity;

  ServiceWriteInfoAskLawyerListener(ServiceWriteInfoActivity$$ViewBinder binder, ServiceWriteInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.askLawyerClick();
  }
}
