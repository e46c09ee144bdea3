/*
 * Calls TipOrderActivity.finishTHis, spelled that way in the activity, when clicked; the
 * debouncing base class merges rapid taps into a single call.
 */
package com.selbero.customer.views.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TipOrderFinishClickListener extends DebouncingOnClickListener {
  final TipOrderActivity$$ViewBinder binder;
  final TipOrderActivity activity;

  TipOrderFinishClickListener(TipOrderActivity$$ViewBinder binder, TipOrderActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.finishTHis();
  }
}
