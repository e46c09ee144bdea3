/*
 * Routes a tap on the account screen's top-right button to MyAccountActivity.onClickTopRightBtn on
 * the activity supplied at construction.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyAccountTopRightListener extends DebouncingOnClickListener {
  final MyAccountActivity$$ViewBinder binder;
  final MyAccountActivity target;

  MyAccountTopRightListener(MyAccountActivity$$ViewBinder binder, MyAccountActivity target) {
    this.binder = binder;
    this.target = target;
  }

  /**
   * The debouncing base class drops a repeated tap arriving before the first is handled, so the
   * action runs once.
   */
  @Override public void doClick(View view) {
    target.onClickTopRightBtn();
  }
}
