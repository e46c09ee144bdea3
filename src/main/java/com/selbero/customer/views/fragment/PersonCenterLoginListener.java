/*
 * Routes a click to PersonCenterFragment.ClickLoginListener, with the DebouncingOnClickListener
 * base dropping repeat clicks that arrive before it re-enables itself.
 */
package com.selbero.customer.views.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonCenterLoginListener extends DebouncingOnClickListener {
    final PersonCenterFragment$$ViewBinder binder;
    final PersonCenterFragment fragment;

    PersonCenterLoginListener(PersonCenterFragment$$ViewBinder binder, PersonCenterFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(
            View view) {
        fragment.ClickLoginListener();
    }
}
