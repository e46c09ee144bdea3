/*
 * Forwards an item tap to MainFragment.onListViewItemClick, passing the tapped row's position in
 * the adapter view and nothing else.
 */
package com.selbero.customer.views.fragment;

import android.view.View;
import android.widget.AdapterView;

class MainListItemClickListener implements AdapterView.OnItemClickListener {
    final MainFragment$$ViewBinder binder;
    final MainFragment fragment;

    MainListItemClickListener(MainFragment$$ViewBinder binder, MainFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(
            AdapterView<?> parent,
            View view,
            int position,
            long id) {
        fragment.onListViewItemClick(position);
    }
}
