/*
 * Calls TestShareActivity.finishThis for a click, and butterknife's debouncing base class drops a
 * second tap that arrives before the first click's reset.
 */
package com.selbero.customer.views.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TestShareFinishClickListener extends DebouncingOnClickListener {
  final TestShareActivity$$ViewBinder binder;
  final TestShareActivity activity;

  TestShareFinishClickListener(TestShareActivity$$ViewBinder binder, TestShareActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.finishThis();
  }
}
