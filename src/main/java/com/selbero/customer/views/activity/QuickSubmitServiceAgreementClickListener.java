/*
 * Opens the service agreement through QuickSubmitOrderActivity.serviceAgreement when clicked, and
 * the debouncing base class drops a repeat tap arriving before the reset.
 */
package com.selbero.customer.views.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuickSubmitServiceAgreementClickListener extends DebouncingOnClickListener {
  final QuickSubmitOrderActivity$$ViewBinder binder;
  final QuickSubmitOrderActivity activity;

  QuickSubmitServiceAgreementClickListener(QuickSubmitOrderActivity$$ViewBinder binder, QuickSubmitOrderActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.serviceAgreement();
  }
}
