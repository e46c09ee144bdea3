/*
 * Sends a tap on the About screen's logout control to AboutActivity.logout on the activity given
 * at construction.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutLogoutListener extends DebouncingOnClickListener {
  final AboutActivity$$ViewBinder binder;
  final AboutActivity target;

  AboutLogoutListener(AboutActivity$$ViewBinder binder, AboutActivity target) {
    this.binder = binder;
    this.target = target;
  }

  /**
   * The debouncing base drops a repeat tap arriving before this one is handled, avoiding
   * back-to-back logout calls.
   */
  @Override public void doClick(View view) {
    target.logout();
  }
}
