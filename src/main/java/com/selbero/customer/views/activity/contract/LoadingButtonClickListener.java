/*
 * Forwards a click on the download button to loadingBtnClick, which opens, queues or downloads the
 * contract PDF depending on canOpen and any running download.
 */
package com.selbero.customer.views.activity.contract;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoadingButtonClickListener extends DebouncingOnClickListener {
  private final ContractDetailActivity$$ViewBinder binder;

  private final ContractDetailActivity activity;

  LoadingButtonClickListener(ContractDetailActivity$$ViewBinder binder, ContractDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.loadingBtnClick();
  }
}
