/*
 * Closes the child service list on a debounced tap by calling the activity's finishThis; extra
 * taps that come too quickly are dropped by the base class.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceChildListFinishListener extends DebouncingOnClickListener {
  final ServiceChildListActivity$$ViewBinder binder;
  final ServiceChildListActivity activity;

  ServiceChildListFinishListener(ServiceChildListActivity$$ViewBinder binder,
      ServiceChildListActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.finishThis();
  }
}
