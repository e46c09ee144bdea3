/*
 * Forwards a tap on the coupon screen's exchange control to MyCouponActivity.onClickExchangeCoupon
 * on the activity given at construction.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCouponExchangeListener extends DebouncingOnClickListener {
  final MyCouponActivity$$ViewBinder binder;
  final MyCouponActivity target;

  MyCouponExchangeListener(MyCouponActivity$$ViewBinder binder, MyCouponActivity target) {
    this.binder = binder;
    this.target = target;
  }

  /**
   * Called only via the debouncing base, so a hurried double tap starts one exchange rather than
   * two.
   */
  @Override public void doClick(View view) {
    target.onClickExchangeCoupon();
  }
}
