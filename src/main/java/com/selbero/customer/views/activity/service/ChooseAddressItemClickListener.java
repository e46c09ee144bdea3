/*
 * Passes list item taps on the address chooser to the activity's onItemClick; only the position is
 * forwarded, so the activity must resolve it against its own data.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;
import android.widget.AdapterView;

class ChooseAddressItemClickListener implements AdapterView.OnItemClickListener {
  final ChooseAddressActivity$$ViewBinder binder;
  final ChooseAddressActivity activity;

  ChooseAddressItemClickListener(ChooseAddressActivity$$ViewBinder binder,
      ChooseAddressActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    activity.onItemClick(position);
  }
}
