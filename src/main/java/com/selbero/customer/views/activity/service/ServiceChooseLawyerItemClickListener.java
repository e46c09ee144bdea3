/*
 * Forwards item taps in the lawyer chooser list to the activity's onItemClick; only the tapped
 * position is passed, so the activity must map it to its own data.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;
import android.widget.AdapterView;

class ServiceChooseLawyerItemClickListener implements AdapterView.OnItemClickListener {
  final ServiceChooseLawyerActivity$$ViewBinder binder;
  final ServiceChooseLawyerActivity activity;

  ServiceChooseLawyerItemClickListener(ServiceChooseLawyerActivity$$ViewBinder binder,
      ServiceChooseLawyerActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    activity.onItemClick(position);
  }
}
