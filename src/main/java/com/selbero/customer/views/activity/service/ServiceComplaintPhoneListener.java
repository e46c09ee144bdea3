/*
 * Forwards a debounced tap on the complaint screen to the activity's clickPhone; the Butter Knife
 * base class drops repeat taps that arrive too quickly.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceComplaintPhoneListener extends DebouncingOnClickListener {
  final ServiceComplaintActivity$$ViewBinder binder;
  final ServiceComplaintActivity activity;

  ServiceComplaintPhoneListener(ServiceComplaintActivity$$ViewBinder binder,
      ServiceComplaintActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickPhone();
  }
}
