/*
 * Forwards item taps in the child service list to the activity's onItemClick with only the
 * position; the parent, row view and id are not passed on.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;
import android.widget.AdapterView;

class ServiceChildListItemClickListener implements AdapterView.OnItemClickListener {
  final ServiceChildListActivity$$ViewBinder binder;
  final ServiceChildListActivity activity;

  ServiceChildListItemClickListener(ServiceChildListActivity$$ViewBinder binder,
      ServiceChildListActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    activity.onItemClick(position);
  }
}
