/*
 * Starts the QQ share through TestShareActivity.clickQQShare on a click, and the debouncing base
 * class drops rapid repeat taps so one burst shares once.
 */
package com.selbero.customer.views.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TestShareQQClickListener extends DebouncingOnClickListener {
  final TestShareActivity$$ViewBinder binder;
  final TestShareActivity activity;

  TestShareQQClickListener(TestShareActivity$$ViewBinder binder, TestShareActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickQQShare();
  }
}
