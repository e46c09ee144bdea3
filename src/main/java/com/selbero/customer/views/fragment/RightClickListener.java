/*
 * Click handler for the CircleFragment binder that calls rightClick on the fragment.
 * DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
 */
package com.selbero.customer.views.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RightClickListener extends DebouncingOnClickListener {
    final CircleFragment$$ViewBinder binder;
    final CircleFragment fragment;

    RightClickListener(CircleFragment$$ViewBinder binder, CircleFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.rightClick();
    }
}
