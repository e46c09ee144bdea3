/*
 * Routes a tap on the personal info screen's update control to PersonalInfoActivity.updateInfo on
 * the activity given at construction.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalInfoUpdateListener extends DebouncingOnClickListener {
  final PersonalInfoActivity$$ViewBinder binder;
  final PersonalInfoActivity target;

  PersonalInfoUpdateListener(PersonalInfoActivity$$ViewBinder binder, PersonalInfoActivity target) {
    this.binder = binder;
    this.target = target;
  }

  /**
   * Called through the debouncing base class, so a quick double tap sends a single updateInfo
   * call.
   */
  @Override public void doClick(View view) {
    target.updateInfo();
  }
}
