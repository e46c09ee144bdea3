/*
 * Routes a tap on the bound view to ContractListActivity.finishThis. DebouncingOnClickListener
 * drops repeat clicks that land before the first one has been handled, so a double tap calls
 * finishThis once.
 */
package com.selbero.customer.views.activity.contract;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContractFinishClickListener extends DebouncingOnClickListener {
  final ContractListActivity$$ViewBinder viewBinder;
  final ContractListActivity activity;
  ContractFinishClickListener(ContractListActivity$$ViewBinder viewBinder, ContractListActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.finishThis();
  }
}
