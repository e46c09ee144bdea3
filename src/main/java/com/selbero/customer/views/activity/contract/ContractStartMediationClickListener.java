/*
 * Routes a tap on the bound view to ContractListActivity.clickStartMediation. Because it extends
 * DebouncingOnClickListener, rapid repeat taps are collapsed into a single call.
 */
package com.selbero.customer.views.activity.contract;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContractStartMediationClickListener extends DebouncingOnClickListener {
  final ContractListActivity$$ViewBinder viewBinder;
  final ContractListActivity activity;
  ContractStartMediationClickListener(ContractListActivity$$ViewBinder viewBinder, ContractListActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.clickStartMediation();
  }
}
