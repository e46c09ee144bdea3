/*
 * Routes a click to PersonCenterFragment.clickBanance; the DebouncingOnClickListener base skips
 * clicks that come in before it has re-enabled itself after the previous one.
 */
package com.selbero.customer.views.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonCenterBalanceClickListener extends DebouncingOnClickListener {
    final PersonCenterFragment$$ViewBinder binder;
    final PersonCenterFragment fragment;

    PersonCenterBalanceClickListener(PersonCenterFragment$$ViewBinder binder, PersonCenterFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(
            View view) {
        fragment.clickBanance();
    }
}
