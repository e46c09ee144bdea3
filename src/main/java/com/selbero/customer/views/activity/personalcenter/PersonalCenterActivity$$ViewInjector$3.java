package com.selbero.customer.views.activity.personalcenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced click to goToMain and keeps the activity referenced while the listener lives.
 */
final class PersonalCenterActivity$$ViewInjector$3 extends DebouncingOnClickListener {
  final PersonalCenterActivity activity;

  PersonalCenterActivity$$ViewInjector$3(PersonalCenterActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    this.activity.goToMain();
  }
}
