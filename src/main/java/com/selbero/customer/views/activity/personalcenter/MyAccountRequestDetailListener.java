/*
 * Sends a tap on the account screen's retry control to MyAccountActivity.clickAgainRequestDetail
 * on the stored activity.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyAccountRequestDetailListener extends DebouncingOnClickListener {
  final MyAccountActivity$$ViewBinder binder;
  final MyAccountActivity target;

  MyAccountRequestDetailListener(MyAccountActivity$$ViewBinder binder, MyAccountActivity target) {
    this.binder = binder;
    this.target = target;
  }

  /**
   * Goes through the debouncing base, so a quick double tap on retry issues one
   * clickAgainRequestDetail call, not two.
   */
  @Override public void doClick(View view) {
    target.clickAgainRequestDetail();
  }
}
