/*
 * Forwards a click on the contract list's failure layout to clickAgainWebView, which hides that
 * layout and asks the presenter for the list again.
 */
package com.selbero.customer.views.activity.contract;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ListRetryClickListener extends DebouncingOnClickListener {
  private final ContractListActivity$$ViewBinder binder;

  private final ContractListActivity activity;

  ListRetryClickListener(ContractListActivity$$ViewBinder binder, ContractListActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickAgainWebView();
  }
}
