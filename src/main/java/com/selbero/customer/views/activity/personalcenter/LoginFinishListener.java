/*
 * Closes the login screen by calling LoginActivity.finishThis when its close control is tapped.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginFinishListener extends DebouncingOnClickListener {
  final LoginActivity$$ViewBinder binder;
  final LoginActivity target;

  LoginFinishListener(LoginActivity$$ViewBinder binder, LoginActivity target) {
    this.binder = binder;
    this.target = target;
  }

  /**
   * The debouncing base class ignores a tap that comes before the previous one is handled, so one
   * burst finishes once.
   */
  @Override public void doClick(View view) {
    target.finishThis();
  }
}
