/*
 * Closes the message screen by calling MyMessageNotificationActivity.finishThis when its close
 * control is tapped.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyMessageFinishListener extends DebouncingOnClickListener {
  final MyMessageNotificationActivity$$ViewBinder binder;
  final MyMessageNotificationActivity target;

  MyMessageFinishListener(MyMessageNotificationActivity$$ViewBinder binder,
      MyMessageNotificationActivity target) {
    this.binder = binder;
    this.target = target;
  }

  /**
   * The debouncing base class drops a repeat tap arriving before this one is handled, so
   * finishThis runs once.
   */
  @Override public void doClick(View view) {
    target.finishThis();
  }
}
