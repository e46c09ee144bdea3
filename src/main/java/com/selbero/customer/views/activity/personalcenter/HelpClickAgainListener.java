package com.selbero.customer.views.activity.personalcenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced retry: a tap on the failure layout loads the help page again.
 */
class HelpClickAgainListener extends DebouncingOnClickListener {
  final HelpActivity$$ViewBinder binder;
  final HelpActivity target;

  HelpClickAgainListener(HelpActivity$$ViewBinder binder, HelpActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.clickAgainWebView();
  }
}
