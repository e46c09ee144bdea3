/*
 * Forwards a click on the find-lawyer button to clickFindLawyer, which checks the contract's ids
 * and opens the order screen. The debouncing base class filters rapid repeat clicks.
 */
package com.selbero.customer.views.activity.contract;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindLawyerClickListener extends DebouncingOnClickListener {
  private final ContractDetailActivity$$ViewBinder binder;

  private final ContractDetailActivity activity;

  FindLawyerClickListener(ContractDetailActivity$$ViewBinder binder, ContractDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickFindLawyer();
  }
}
