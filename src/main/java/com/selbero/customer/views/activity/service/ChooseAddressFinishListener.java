/*
 * Closes the address chooser on a tap of its bound view by forwarding to the activity's
 * finishThis; the Butter Knife base class drops quick repeat taps.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseAddressFinishListener extends DebouncingOnClickListener {
  final ChooseAddressActivity$$ViewBinder binder;
  final ChooseAddressActivity activity;

  ChooseAddressFinishListener(ChooseAddressActivity$$ViewBinder binder,
      ChooseAddressActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.finishThis();
  }
}
