/*
 * Forwards a tap on a list row to ContractListActivity.onItemClick and passes only the adapter
 * position. The parent, the row view and the row id are dropped, so the activity has to find the
 * item from the position alone.
 */
package com.selbero.customer.views.activity.contract;

import android.view.View;
import android.widget.AdapterView;

class ContractListItemClickListener implements AdapterView.OnItemClickListener {
  final ContractListActivity$$ViewBinder viewBinder;
  final ContractListActivity activity;
  ContractListItemClickListener(ContractListActivity$$ViewBinder viewBinder, ContractListActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void onItemClick(
    AdapterView<?> parent,
    View view,
    int position,
    long id
  ) {
    activity.onItemClick(position);
  }
}
