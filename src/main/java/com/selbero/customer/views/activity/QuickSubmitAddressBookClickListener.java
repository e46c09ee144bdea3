/*
 * Opens the address book choice on the quick submit order page through chooseAddressBook;
 * debouncing drops repeat taps, so a double tap does not start two choices.
 */
package com.selbero.customer.views.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuickSubmitAddressBookClickListener extends DebouncingOnClickListener {
  final QuickSubmitOrderActivity$$ViewBinder binder;
  final QuickSubmitOrderActivity activity;

  QuickSubmitAddressBookClickListener(QuickSubmitOrderActivity$$ViewBinder binder, QuickSubmitOrderActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.chooseAddressBook();
  }
}
