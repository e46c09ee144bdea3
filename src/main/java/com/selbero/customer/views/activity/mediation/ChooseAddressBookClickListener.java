/*
 * Routes a tap on the bound view to MediationMainActivity.chooseAddressBook. Rapid repeat taps are
 * collapsed into one call by DebouncingOnClickListener.
 */
package com.selbero.customer.views.activity.mediation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseAddressBookClickListener extends DebouncingOnClickListener {
  final MediationMainActivity$$ViewBinder viewBinder;
  final MediationMainActivity activity;
  ChooseAddressBookClickListener(MediationMainActivity$$ViewBinder viewBinder, MediationMainActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.chooseAddressBook();
  }
}
