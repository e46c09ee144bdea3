/*
 * Handles the guide's start button: it writes false under a fixed key in the app storage, sets
 * result code 100 on the hosting activity and finishes that activity.
 */
package com.selbero.customer.views.fragment;

import android.view.View;

import com.selbero.customer.views.activity.BaseActivity;

class GuideStartClickListener implements View.OnClickListener {
    final GuideFragment fragment;

    GuideStartClickListener(GuideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ((BaseActivity)fragment.getActivity()).getAppComponent().getStorage()
                .putBoolean("com.selbero.customerfirst_open_key_1.9.6", false);
        fragment.getActivity().setResult(100);
        fragment.getActivity().finish();
    }
}
