/*
 * Closes the service list on a debounced tap by calling the activity's finishThis; the Butter
 * Knife base class drops quick repeat taps.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceListFinishListener extends DebouncingOnClickListener {
  final ServiceListActivity$$ViewBinder binder;
  final ServiceListActivity activity;

  ServiceListFinishListener(ServiceListActivity$$ViewBinder binder, ServiceListActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.finishThis();
  }
}
