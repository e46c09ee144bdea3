/*
 * Sends a tap on the personal info screen's sex row to PersonalInfoActivity.clickSexLayout on the
 * stored activity.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalInfoSexClickListener extends DebouncingOnClickListener {
  final PersonalInfoActivity$$ViewBinder binder;
  final PersonalInfoActivity target;

  PersonalInfoSexClickListener(PersonalInfoActivity$$ViewBinder binder, PersonalInfoActivity target) {
    this.binder = binder;
    this.target = target;
  }

  /**
   * The debouncing base drops a tap arriving before the previous one is handled, so the choice
   * opens only once.
   */
  @Override public void doClick(View view) {
    target.clickSexLayout();
  }
}
