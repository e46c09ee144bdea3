/*
 * Closes the About screen by calling AboutActivity.finishThis when its back or close control is
 * tapped.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutFinishListener extends DebouncingOnClickListener {
  final AboutActivity$$ViewBinder binder;
  final AboutActivity target;

  AboutFinishListener(AboutActivity$$ViewBinder binder, AboutActivity target) {
    this.binder = binder;
    this.target = target;
  }

  /**
   * Debounced by the base class, so quick double taps reach finishThis only once per handled
   * click.
   */
  @Override public void doClick(View view) {
    target.finishThis();
  }
}
