/*
 * Closes the personal info screen by calling PersonalInfoActivity.finishThis when its close
 * control is tapped.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalInfoFinishListener extends DebouncingOnClickListener {
  final PersonalInfoActivity$$ViewBinder binder;
  final PersonalInfoActivity target;

  PersonalInfoFinishListener(PersonalInfoActivity$$ViewBinder binder, PersonalInfoActivity target) {
    this.binder = binder;
    this.target = target;
  }

  /**
   * The debouncing base class ignores a tap that arrives before the previous one is handled, so
   * finishThis runs once.
   */
  @Override public void doClick(View view) {
    target.finishThis();
  }
}
