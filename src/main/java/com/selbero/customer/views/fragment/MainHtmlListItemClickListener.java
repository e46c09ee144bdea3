/*
 * Forwards an item tap from the list it is attached to on to MainFragment.onHtmlListViewItemClick,
 * passing only the tapped row's position in the adapter view.
 */
package com.selbero.customer.views.fragment;

import android.view.View;
import android.widget.AdapterView;

class MainHtmlListItemClickListener implements AdapterView.OnItemClickListener {
    final MainFragment$$ViewBinder binder;
    final MainFragment fragment;

    MainHtmlListItemClickListener(MainFragment$$ViewBinder binder, MainFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(
            AdapterView<?> parent,
            View view,
            int position,
            long id) {
        fragment.onHtmlListViewItemClick(position);
    }
}
