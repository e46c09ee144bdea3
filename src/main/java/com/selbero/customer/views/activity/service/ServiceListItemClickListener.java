/*
 * Passes list item clicks to ServiceListActivity.onItemClick and sends only the position. The
 * tapped view and row id from the adapter callback are not used.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;
import android.widget.AdapterView;

class ServiceListItemClickListener implements AdapterView.OnItemClickListener {
  final ServiceListActivity$$ViewBinder binder;
  final ServiceListActivity activity;

  ServiceListItemClickListener(
    ServiceListActivity$$ViewBinder binder, ServiceListActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    activity.onItemClick(position);
  }
}
