/*
 * Lets the pay order page ask again for its status through clickAgainRequestStatus, with
 * butterknife debouncing dropping taps that follow the first too quickly.
 */
package com.selbero.customer.views.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayOrderClickAgainListener extends DebouncingOnClickListener {
  final PayOrderActivity$$ViewBinder binder;
  final PayOrderActivity activity;

  PayOrderClickAgainListener(PayOrderActivity$$ViewBinder binder, PayOrderActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickAgainRequestStatus();
  }
}
