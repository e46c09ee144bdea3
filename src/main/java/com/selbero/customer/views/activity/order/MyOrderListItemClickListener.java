/*
 * Relays a list row click to the order list activity, passing only the row position; the adapter
 * view, row view and row id are dropped, so the activity maps the position to its own data.
 */
package com.selbero.customer.views.activity.order;

import android.view.View;
import android.widget.AdapterView;

class MyOrderListItemClickListener
        implements AdapterView.OnItemClickListener {
    final MyOrderListActivity$$ViewBinder binder;
    final MyOrderListActivity activity;

    MyOrderListItemClickListener(MyOrderListActivity$$ViewBinder binder, MyOrderListActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.onItemClick(position);
    }
}
