/*
 * Forwards a click on the detail screen's load-failure layout to clickAgainWebView, which reloads
 * the contract page. The debouncing base class filters rapid repeat clicks.
 */
package com.selbero.customer.views.activity.contract;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailRetryClickListener extends DebouncingOnClickListener {
  private final ContractDetailActivity$$ViewBinder binder;

  private final ContractDetailActivity activity;

  DetailRetryClickListener(ContractDetailActivity$$ViewBinder binder, ContractDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickAgainWebView();
  }
}
