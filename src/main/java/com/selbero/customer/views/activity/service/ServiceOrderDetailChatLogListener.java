/*
 * Forwards a debounced tap on the order detail screen to the activity's clickChatLog; Butter
 * Knife's base class drops quick repeat taps on the bound view.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceOrderDetailChatLogListener extends DebouncingOnClickListener {
  final ServiceOrderDetailActivity$$ViewBinder binder;
  final ServiceOrderDetailActivity activity;

  ServiceOrderDetailChatLogListener(ServiceOrderDetailActivity$$ViewBinder binder, ServiceOrderDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickChatLog();
  }
}
