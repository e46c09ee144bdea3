/*
 * Routes a click to PersonCenterFragment.clickPointsMall; the DebouncingOnClickListener base
 * filters out repeat clicks that come in before it has re-enabled itself.
 */
package com.selbero.customer.views.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonCenterPointsMallClickListener extends DebouncingOnClickListener {
    final PersonCenterFragment$$ViewBinder binder;
    final PersonCenterFragment fragment;

    PersonCenterPointsMallClickListener(PersonCenterFragment$$ViewBinder binder, PersonCenterFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(
            View view) {
        fragment.clickPointsMall();
    }
}
