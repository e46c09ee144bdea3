/*
 * Forwards a tap on the message screen's right-hand button to
 * MyMessageNotificationActivity.rightBtnClick on the stored activity.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyMessageRightBtnListener extends DebouncingOnClickListener {
  final MyMessageNotificationActivity$$ViewBinder binder;
  final MyMessageNotificationActivity target;

  MyMessageRightBtnListener(MyMessageNotificationActivity$$ViewBinder binder,
      MyMessageNotificationActivity target) {
    this.binder = binder;
    this.target = target;
  }

  /**
   * Reached through the debouncing base, so a hurried double tap calls rightBtnClick once rather
   * than twice.
   */
  @Override public void doClick(View view) {
    target.rightBtnClick();
  }
}
