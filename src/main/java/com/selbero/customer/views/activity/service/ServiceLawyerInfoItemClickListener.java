/*
 * Forwards item taps in the lawyer info list to the activity's onItemClick with only the position;
 * the parent, row view and id are dropped before the call.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;
import android.widget.AdapterView;

class ServiceLawyerInfoItemClickListener implements AdapterView.OnItemClickListener {
  final ServiceLawyerInfoActivity$$ViewBinder binder;
  final ServiceLawyerInfoActivity activity;

  ServiceLawyerInfoItemClickListener(ServiceLawyerInfoActivity$$ViewBinder binder,
      ServiceLawyerInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    activity.onItemClick(position);
  }
}
