/*
 * Click listener bound to ServiceListActivity: ButterKnife's DebouncingOnClickListener filters out
 * rapid repeat clicks and passes the rest to doClick, which only calls the activity's
 * clickAgainWebView.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceListWebViewListener extends DebouncingOnClickListener {
    final ServiceListActivity$$ViewBinder binder;
    final ServiceListActivity activity;

     ServiceListWebViewListener(ServiceListActivity$$ViewBinder binder,
            ServiceListActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.clickAgainWebView();
    }
}
