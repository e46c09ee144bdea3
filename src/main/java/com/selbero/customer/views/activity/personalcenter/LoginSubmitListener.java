/*
 * Routes a tap on the login submit control to LoginActivity.onRequestLogin on the stored activity.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginSubmitListener extends DebouncingOnClickListener {
  final LoginActivity$$ViewBinder binder;
  final LoginActivity target;

  LoginSubmitListener(LoginActivity$$ViewBinder binder, LoginActivity target) {
    this.binder = binder;
    this.target = target;
  }

  /**
   * Debounced by the base class, so a hurried double tap sends a single login request instead of
   * two.
   */
  @Override public void doClick(View view) {
    target.onRequestLogin();
  }
}
