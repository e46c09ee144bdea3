/*
 * Turns a click on its view into PersonCenterFragment.clickCoupon; the DebouncingOnClickListener
 * base calls doClick only for clicks it does not drop as too-quick repeats.
 */
package com.selbero.customer.views.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponClickListener extends DebouncingOnClickListener {
  final PersonCenterFragment fragment;
  final PersonCenterFragment$$ViewBinder binder;

  CouponClickListener(PersonCenterFragment$$ViewBinder binder, PersonCenterFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.clickCoupon();
  }
}
