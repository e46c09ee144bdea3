/*
 * Lets the tip order page ask again for its status through clickAgainRequestStatus, and
 * butterknife debouncing drops taps that follow too quickly after the first.
 */
package com.selbero.customer.views.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TipOrderClickAgainListener extends DebouncingOnClickListener {
  final TipOrderActivity$$ViewBinder binder;
  final TipOrderActivity activity;

  TipOrderClickAgainListener(TipOrderActivity$$ViewBinder binder, TipOrderActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickAgainRequestStatus();
  }
}
