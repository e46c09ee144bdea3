/*
 * Forwards a tap in the grid it is attached to on to MainFragment.onProductGrideViewItemClick,
 * passing only the position of the tapped cell.
 */
package com.selbero.customer.views.fragment;

import android.view.View;
import android.widget.AdapterView;

class MainProductGridItemClickListener implements AdapterView.OnItemClickListener {
    final MainFragment$$ViewBinder binder;
    final MainFragment fragment;

    MainProductGridItemClickListener(MainFragment$$ViewBinder binder, MainFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(
            AdapterView<?> parent,
            View view,
            int position,
            long id) {
        fragment.onProductGrideViewItemClick(position);
    }
}
