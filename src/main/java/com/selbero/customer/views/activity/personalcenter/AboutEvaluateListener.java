/*
 * Routes a tap on the About screen's evaluate control to AboutActivity.clickEvaluate on the stored
 * activity.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutEvaluateListener extends DebouncingOnClickListener {
  final AboutActivity$$ViewBinder binder;
  final AboutActivity target;

  AboutEvaluateListener(AboutActivity$$ViewBinder binder, AboutActivity target) {
    this.binder = binder;
    this.target = target;
  }

  /**
   * Called through the debouncing base, so a rapid second tap is ignored rather than opening the
   * evaluation twice.
   */
  @Override public void doClick(View view) {
    target.clickEvaluate();
  }
}
