/*
 * Forwards a click on the detail screen's back button to finishThis, which closes
 * ContractDetailActivity. The debouncing base class filters rapid repeat clicks.
 */
package com.selbero.customer.views.activity.contract;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FinishClickListener extends DebouncingOnClickListener {
  private final ContractDetailActivity$$ViewBinder binder;

  private final ContractDetailActivity activity;

  FinishClickListener(ContractDetailActivity$$ViewBinder binder, ContractDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.finishThis();
  }
}
