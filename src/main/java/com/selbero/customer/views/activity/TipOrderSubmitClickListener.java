/*
 * Forwards a click to TipOrderActivity.onPaySubmitClick, and debouncing keeps a fast double tap
 * from starting the pay submit handler twice in a row.
 */
package com.selbero.customer.views.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TipOrderSubmitClickListener extends DebouncingOnClickListener {
  final TipOrderActivity$$ViewBinder binder;
  final TipOrderActivity activity;

  TipOrderSubmitClickListener(TipOrderActivity$$ViewBinder binder, TipOrderActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onPaySubmitClick();
  }
}
