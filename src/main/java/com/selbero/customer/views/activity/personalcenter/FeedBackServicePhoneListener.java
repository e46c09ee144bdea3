/*
 * Forwards a tap on the feedback screen's phone entry to FeedBackActivity.customerServicePhone on
 * the activity given at construction.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedBackServicePhoneListener extends DebouncingOnClickListener {
  final FeedBackActivity$$ViewBinder binder;
  final FeedBackActivity target;

  FeedBackServicePhoneListener(FeedBackActivity$$ViewBinder binder, FeedBackActivity target) {
    this.binder = binder;
    this.target = target;
  }

  /**
   * Goes through the debouncing base, so a rapid repeat tap does not call customerServicePhone a
   * second time.
   */
  @Override public void doClick(View view) {
    target.customerServicePhone();
  }
}
