/*
 * Routes a tap on the bound view to MediationMainActivity.clickAgainRequestLawyerProducts.
 * DebouncingOnClickListener drops rapid repeat taps, so one burst of taps makes a single call.
 */
package com.selbero.customer.views.activity.mediation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AgainRequestProductsClickListener extends DebouncingOnClickListener {
  final MediationMainActivity$$ViewBinder viewBinder;
  final MediationMainActivity activity;
  AgainRequestProductsClickListener(MediationMainActivity$$ViewBinder viewBinder, MediationMainActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.clickAgainRequestLawyerProducts();
  }
}
