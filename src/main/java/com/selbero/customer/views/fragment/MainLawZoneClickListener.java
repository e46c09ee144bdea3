/*
 * Routes a click to MainFragment.toLawZoneUrl; the DebouncingOnClickListener base skips repeat
 * clicks that come in before it re-enables itself.
 */
package com.selbero.customer.views.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainLawZoneClickListener extends DebouncingOnClickListener {
    final MainFragment$$ViewBinder binder;
    final MainFragment fragment;

    MainLawZoneClickListener(MainFragment$$ViewBinder binder, MainFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(
            View view) {
        fragment.toLawZoneUrl();
    }
}
