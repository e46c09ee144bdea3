/*
 * Routes a click to MessageCenterFragment.rightBtnClick, with the DebouncingOnClickListener base
 * screening out repeat clicks that arrive before it re-enables itself.
 */
package com.selbero.customer.views.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageCenterRightClickListener extends DebouncingOnClickListener {
    final MessageCenterFragment$$ViewBinder binder;
    final MessageCenterFragment fragment;

    MessageCenterRightClickListener(
            MessageCenterFragment$$ViewBinder binder, MessageCenterFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(
            View view) {
        fragment.rightBtnClick();
    }
}
