/*
 * Passes a click to QuickSubmitOrderActivity.clickCoupon, and butterknife's debouncing base class
 * ignores any second tap that arrives before the first click's reset.
 */
package com.selbero.customer.views.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuickSubmitCouponClickListener extends DebouncingOnClickListener {
  final QuickSubmitOrderActivity$$ViewBinder binder;
  final QuickSubmitOrderActivity activity;

  QuickSubmitCouponClickListener(QuickSubmitOrderActivity$$ViewBinder binder, QuickSubmitOrderActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickCoupon();
  }
}
