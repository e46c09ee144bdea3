/*
 * Forwards a tap on the login screen's agreement link to LoginActivity.registerAgreement on the
 * activity given at construction.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginAgreementListener extends DebouncingOnClickListener {
  final LoginActivity$$ViewBinder binder;
  final LoginActivity target;

  LoginAgreementListener(LoginActivity$$ViewBinder binder, LoginActivity target) {
    this.binder = binder;
    this.target = target;
  }

  /**
   * Called only via the debouncing base, so a quick double tap opens the agreement once rather
   * than twice.
   */
  @Override public void doClick(View view) {
    target.registerAgreement();
  }
}
