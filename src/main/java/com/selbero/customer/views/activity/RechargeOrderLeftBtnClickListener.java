/*
 * Routes a click on the recharge order page's left button to leftBtnClick, with the debouncing
 * base class ignoring any tap that comes too soon after the last.
 */
package com.selbero.customer.views.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeOrderLeftBtnClickListener extends DebouncingOnClickListener {
  final RechargeOrderActivity$$ViewBinder binder;
  final RechargeOrderActivity activity;

  RechargeOrderLeftBtnClickListener(RechargeOrderActivity$$ViewBinder binder, RechargeOrderActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.leftBtnClick();
  }
}
