/*
 * Passes the tapped row's position in the message list to
 * MyMessageNotificationActivity.onMsgListItemClick on the activity given at construction.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.view.View;
import android.widget.AdapterView;

class MyMessageItemClickListener implements AdapterView.OnItemClickListener {
  final MyMessageNotificationActivity$$ViewBinder binder;
  final MyMessageNotificationActivity target;

  MyMessageItemClickListener(MyMessageNotificationActivity$$ViewBinder binder,
      MyMessageNotificationActivity target) {
    this.binder = binder;
    this.target = target;
  }

  /**
   * Only position is forwarded, and the clicked view and row id are ignored; unlike the click
   * listeners here, this one has no debouncing.
   */
  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    target.onMsgListItemClick(position);
  }
}
