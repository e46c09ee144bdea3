/*
 * Passes a tap on the About screen's service phone entry to AboutActivity.servicePhoneClick on the
 * stored activity.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutServicePhoneListener extends DebouncingOnClickListener {
  final AboutActivity$$ViewBinder binder;
  final AboutActivity target;

  AboutServicePhoneListener(AboutActivity$$ViewBinder binder, AboutActivity target) {
    this.binder = binder;
    this.target = target;
  }

  /**
   * Reached only through the debouncing base class, so a hurried double tap triggers one
   * servicePhoneClick instead of two.
   */
  @Override public void doClick(View view) {
    target.servicePhoneClick();
  }
}
