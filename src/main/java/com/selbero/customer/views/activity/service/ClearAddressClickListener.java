/*
 * Passes each debounced tap on the address-clearing view to the activity's clickCleanBtn, so that
 * rapid repeated taps are merged by the ButterKnife base listener.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearAddressClickListener extends DebouncingOnClickListener {
  final ChooseAddressActivity$$ViewBinder binder;
  final ChooseAddressActivity activity;

  ClearAddressClickListener(
    ChooseAddressActivity$$ViewBinder binder, ChooseAddressActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickCleanBtn();
  }
}
