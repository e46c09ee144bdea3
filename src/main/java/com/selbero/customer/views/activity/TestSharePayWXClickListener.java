/*
 * Passes a click to clickPAyWX on the test share page; taps that come too close together reach the
 * activity only once because of debouncing.
 */
package com.selbero.customer.views.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TestSharePayWXClickListener extends DebouncingOnClickListener {
  final TestShareActivity$$ViewBinder binder;
  final TestShareActivity activity;

  TestSharePayWXClickListener(TestShareActivity$$ViewBinder binder, TestShareActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickPAyWX();
  }
}
