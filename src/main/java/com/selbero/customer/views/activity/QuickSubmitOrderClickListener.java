/*
 * Sends a click to submitOrderClick on the quick submit order page; debouncing lets only the first
 * of several fast taps through, so one burst makes one call.
 */
package com.selbero.customer.views.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuickSubmitOrderClickListener extends DebouncingOnClickListener {
  final QuickSubmitOrderActivity$$ViewBinder binder;
  final QuickSubmitOrderActivity activity;

  QuickSubmitOrderClickListener(QuickSubmitOrderActivity$$ViewBinder binder, QuickSubmitOrderActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.submitOrderClick();
  }
}
