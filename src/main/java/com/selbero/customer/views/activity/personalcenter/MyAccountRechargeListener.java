/*
 * Forwards a tap on the account screen's recharge control to MyAccountActivity.ToRechargeMoney on
 * the activity given at construction.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyAccountRechargeListener extends DebouncingOnClickListener {
  final MyAccountActivity$$ViewBinder binder;
  final MyAccountActivity target;

  MyAccountRechargeListener(MyAccountActivity$$ViewBinder binder, MyAccountActivity target) {
    this.binder = binder;
    this.target = target;
  }

  /**
   * The debouncing base class ignores a tap that arrives before the previous one is handled,
   * avoiding two recharge screens opening.
   */
  @Override public void doClick(View view) {
    target.ToRechargeMoney();
  }
}
