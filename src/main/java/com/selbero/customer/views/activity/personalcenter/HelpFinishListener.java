/*
 * Closes the help screen by calling HelpActivity.finishThis when its close control is tapped.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HelpFinishListener extends DebouncingOnClickListener {
  final HelpActivity$$ViewBinder binder;
  final HelpActivity target;

  HelpFinishListener(HelpActivity$$ViewBinder binder, HelpActivity target) {
    this.binder = binder;
    this.target = target;
  }

  /**
   * The debouncing base class drops a repeat tap that arrives before this one is handled, so
   * finishThis runs once.
   */
  @Override public void doClick(View view) {
    target.finishThis();
  }
}
