package com.selbero.customer.views.activity.personalcenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced click to clickAuction and keeps the activity referenced while the listener
 * lives.
 */
final class PersonalCenterActivity$$ViewInjector$5 extends DebouncingOnClickListener {
  final PersonalCenterActivity activity;

  PersonalCenterActivity$$ViewInjector$5(PersonalCenterActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    this.activity.clickAuction();
  }
}
