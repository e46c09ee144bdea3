/*
 * Closes the account screen by calling MyAccountActivity.finishThis when its close control is
 * tapped.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyAccountFinishListener extends DebouncingOnClickListener {
  final MyAccountActivity$$ViewBinder binder;
  final MyAccountActivity target;

  MyAccountFinishListener(MyAccountActivity$$ViewBinder binder, MyAccountActivity target) {
    this.binder = binder;
    this.target = target;
  }

  /**
   * Reached through the debouncing base class, so a rapid second tap is dropped and finishThis
   * runs once per handled click.
   */
  @Override public void doClick(View view) {
    target.finishThis();
  }
}
