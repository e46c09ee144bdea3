/*
 * Asks the quick submit order page to load its lawyer products again by calling
 * clickAgainRequestLawyerProducts, with debouncing so a quick double tap sends one request, not
 * two.
 */
package com.selbero.customer.views.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuickSubmitLawyerProductsClickListener extends DebouncingOnClickListener {
  final QuickSubmitOrderActivity$$ViewBinder binder;
  final QuickSubmitOrderActivity activity;

  QuickSubmitLawyerProductsClickListener(QuickSubmitOrderActivity$$ViewBinder binder, QuickSubmitOrderActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickAgainRequestLawyerProducts();
  }
}
