/*
 * Forwards a tap on the About screen's upgrade control to AboutActivity.checkUpgrade on the
 * activity supplied at construction.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutCheckUpgradeListener extends DebouncingOnClickListener {
  final AboutActivity$$ViewBinder binder;
  final AboutActivity target;

  AboutCheckUpgradeListener(AboutActivity$$ViewBinder binder, AboutActivity target) {
    this.binder = binder;
    this.target = target;
  }

  /**
   * The debouncing base class drops a tap that arrives before the previous one is handled, so one
   * burst starts one check.
   */
  @Override public void doClick(View view) {
    target.checkUpgrade();
  }
}
