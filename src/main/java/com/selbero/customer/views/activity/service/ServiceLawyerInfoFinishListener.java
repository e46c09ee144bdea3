/*
 * Click listener bound to ServiceLawyerInfoActivity: ButterKnife's DebouncingOnClickListener
 * filters out rapid repeat clicks and forwards the rest to doClick, which only calls the
 * activity's finishThis.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceLawyerInfoFinishListener extends DebouncingOnClickListener {
    final ServiceLawyerInfoActivity$$ViewBinder binder;
    final ServiceLawyerInfoActivity activity;

     ServiceLawyerInfoFinishListener(ServiceLawyerInfoActivity$$ViewBinder binder,
            ServiceLawyerInfoActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.finishThis();
    }
}
