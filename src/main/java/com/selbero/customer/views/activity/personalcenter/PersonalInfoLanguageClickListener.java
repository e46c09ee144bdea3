/*
 * Forwards a tap on the personal info screen's language row to
 * PersonalInfoActivity.clickLanguageLayout on the activity given at construction.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalInfoLanguageClickListener extends DebouncingOnClickListener {
  final PersonalInfoActivity$$ViewBinder binder;
  final PersonalInfoActivity target;

  PersonalInfoLanguageClickListener(PersonalInfoActivity$$ViewBinder binder, PersonalInfoActivity target) {
    this.binder = binder;
    this.target = target;
  }

  /**
   * Goes through the debouncing base, so a rapid second tap does not open the language choice
   * twice.
   */
  @Override public void doClick(View view) {
    target.clickLanguageLayout();
  }
}
