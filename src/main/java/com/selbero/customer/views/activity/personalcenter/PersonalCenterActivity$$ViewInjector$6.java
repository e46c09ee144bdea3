package com.selbero.customer.views.activity.personalcenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced click to clickCoupon and keeps the activity referenced while the listener
 * lives.
 */
final class PersonalCenterActivity$$ViewInjector$6 extends DebouncingOnClickListener {
  final PersonalCenterActivity activity;

  PersonalCenterActivity$$ViewInjector$6(PersonalCenterActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    this.activity.clickCoupon();
  }
}
