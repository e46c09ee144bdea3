/*
 * Routes a tap on the title's left button to MediationMoreListActivity.leftBtnClick, which
 * finishes that screen. Repeat taps are debounced.
 */
package com.selbero.customer.views.activity.mediation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoreListLeftBtnClickListener extends DebouncingOnClickListener {
  final MediationMoreListActivity$$ViewBinder viewBinder;
  final MediationMoreListActivity activity;
  MoreListLeftBtnClickListener(MediationMoreListActivity$$ViewBinder viewBinder, MediationMoreListActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.leftBtnClick();
  }
}
