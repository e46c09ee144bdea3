/*
 * Calls clickWeixin1Share on the test share page for a click, a second handler beside
 * clickWeiXinShare; debouncing ignores rapid repeat taps on the bound view.
 */
package com.selbero.customer.views.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TestShareWeixin1ClickListener extends DebouncingOnClickListener {
  final TestShareActivity$$ViewBinder binder;
  final TestShareActivity activity;

  TestShareWeixin1ClickListener(TestShareActivity$$ViewBinder binder, TestShareActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickWeixin1Share();
  }
}
