/*
 * Routes a tap on the bound view to MediationMainActivity.clickChooseCoupon.
 * DebouncingOnClickListener turns a burst of taps into a single call.
 */
package com.selbero.customer.views.activity.mediation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseCouponClickListener extends DebouncingOnClickListener {
  final MediationMainActivity$$ViewBinder viewBinder;
  final MediationMainActivity activity;
  ChooseCouponClickListener(MediationMainActivity$$ViewBinder viewBinder, MediationMainActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.clickChooseCoupon();
  }
}
