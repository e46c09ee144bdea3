/*
 * Sends a tap on the coupon screen's retry control to MyCouponActivity.clickAgainGetCoupon on the
 * stored activity.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCouponGetListener extends DebouncingOnClickListener {
  final MyCouponActivity$$ViewBinder binder;
  final MyCouponActivity target;

  MyCouponGetListener(MyCouponActivity$$ViewBinder binder, MyCouponActivity target) {
    this.binder = binder;
    this.target = target;
  }

  /**
   * Debounced by the base class, so a quick double tap triggers a single clickAgainGetCoupon call.
   */
  @Override public void doClick(View view) {
    target.clickAgainGetCoupon();
  }
}
