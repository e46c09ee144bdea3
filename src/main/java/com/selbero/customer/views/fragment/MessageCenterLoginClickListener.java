/*
 * Routes a click to MessageCenterFragment.onClickLogin; the DebouncingOnClickListener base drops
 * clicks that arrive before it has re-enabled itself.
 */
package com.selbero.customer.views.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageCenterLoginClickListener extends DebouncingOnClickListener {
    final MessageCenterFragment$$ViewBinder binder;
    final MessageCenterFragment fragment;

    MessageCenterLoginClickListener(MessageCenterFragment$$ViewBinder binder, MessageCenterFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(
            View view) {
        fragment.onClickLogin();
    }
}
