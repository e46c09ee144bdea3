/*
 * Sits between SwipeMenuListView and the caller's adapter. getView asks the wrapped adapter for
 * the row's view and builds a fresh SwipeMenu, filled by the list's creator for that row's view
 * type. It then wraps both in a SwipeMenuLayout. A recycled SwipeMenuLayout is closed and its
 * content view is handed back to the wrapped adapter for reuse. Every other method passes straight
 * through, so counts, ids, view types and data-set observers are all the wrapped adapter's.
 */
package com.selbero.customer.views.customview.swiplistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

/**
 * Wraps a SwipeMenuListView's adapter: every row view is put in a SwipeMenuLayout together with
 * the menu the list's creator builds for it. Everything else is the wrapped adapter's.
 */
class SwipeMenuAdapter implements WrapperListAdapter {

    private final Context context;
    private final ListAdapter adapter;
    private final SwipeMenuListView listView;

    SwipeMenuAdapter(Context context, ListAdapter adapter, SwipeMenuListView listView) {
        this.context = context;
        this.adapter = adapter;
        this.listView = listView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SwipeMenuLayout layout;
        // Every view this adapter returns is a SwipeMenuLayout, which is why a recycled
        // convertView can be cast to one.
        if (convertView == null) {
            // Null is passed because the wrapped adapter only ever sees its own content views,
            // never the SwipeMenuLayout around them.
            View contentView = adapter.getView(position, null, parent);
            SwipeMenu menu = new SwipeMenu(context);
            // The view type is set before createMenu, so the creator can build a different menu
            // for each view type.
            menu.setViewType(adapter.getItemViewType(position));
            listView.createMenu(menu);
            layout = new SwipeMenuLayout(contentView, new SwipeMenuView(menu, listView));
        } else {
            // a recycled row starts closed, showing its new item
            layout = (SwipeMenuLayout) convertView;
            layout.closeMenu();
            View contentView = adapter.getView(position, layout.getContentView(), parent);
            // If the wrapped adapter returns a new view instead of reusing the one it was given, a
            // new layout and menu are built around it. The recycled layout is then dropped.
            if (contentView != layout.getContentView()) {
                SwipeMenu menu = new SwipeMenu(context);
                menu.setViewType(adapter.getItemViewType(position));
                listView.createMenu(menu);
                layout = new SwipeMenuLayout(contentView, new SwipeMenuView(menu, listView));
            }
        }
        // The position is stored on every call because a recycled layout moves between rows, and
        // SwipeMenuView reports menu taps with it.
        layout.setPosition(position);
        return layout;
    }

    @Override
    public ListAdapter getWrappedAdapter() {
        return adapter;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return adapter.areAllItemsEnabled();
    }

    @Override
    public boolean isEnabled(int position) {
        return adapter.isEnabled(position);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // Observers register on the wrapped adapter, so its notifyDataSetChanged reaches the list
        // directly.
        adapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        adapter.unregisterDataSetObserver(observer);
    }

    @Override
    public int getCount() {
        return adapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        return adapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return adapter.getItemId(position);
    }

    @Override
    public boolean hasStableIds() {
        return adapter.hasStableIds();
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        return adapter.getViewTypeCount();
    }

    @Override
    public boolean isEmpty() {
        return adapter.isEmpty();
    }
}
