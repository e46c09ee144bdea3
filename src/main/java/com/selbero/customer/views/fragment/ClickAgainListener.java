/*
 * Click listener that sends a click on its view to PocketPlayFragment.clickAgainWebView. The
 * inherited DebouncingOnClickListener filters repeated clicks first and only then calls doClick.
 */
package com.selbero.customer.views.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClickAgainListener extends DebouncingOnClickListener {
    final PocketPlayFragment$$ViewBinder binder;
    final PocketPlayFragment target;

    ClickAgainListener(PocketPlayFragment$$ViewBinder pocketplayfragment_viewbinder, PocketPlayFragment pocketplayfragment) {
        binder = pocketplayfragment_viewbinder;
        target = pocketplayfragment;
    }

    @Override
    public void doClick(View view) {
        target.clickAgainWebView();
    }
}
