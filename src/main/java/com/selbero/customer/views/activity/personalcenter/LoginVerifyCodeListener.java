/*
 * Forwards a tap on the login screen's verification-code control to
 * LoginActivity.onRequestVerifyCode on the stored activity.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginVerifyCodeListener extends DebouncingOnClickListener {
  final LoginActivity$$ViewBinder binder;
  final LoginActivity target;

  LoginVerifyCodeListener(LoginActivity$$ViewBinder binder, LoginActivity target) {
    this.binder = binder;
    this.target = target;
  }

  /**
   * The debouncing base drops a tap arriving before the previous one is handled, so one burst
   * requests one code.
   */
  @Override public void doClick(View view) {
    target.onRequestVerifyCode();
  }
}
