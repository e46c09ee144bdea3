/*
 * Routes a click to MainFragment.onActivityClick; the ButterKnife DebouncingOnClickListener base
 * skips clicks that arrive before it has re-enabled itself after the previous one.
 */
package com.selbero.customer.views.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainActivityClickListener extends DebouncingOnClickListener {
    final MainFragment$$ViewBinder binder;
    final MainFragment fragment;

    MainActivityClickListener(MainFragment$$ViewBinder binder, MainFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(
            View view) {
        fragment.onActivityClick();
    }
}
