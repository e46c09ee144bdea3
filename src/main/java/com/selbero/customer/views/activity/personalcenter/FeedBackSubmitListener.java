/*
 * Hands a tap on the feedback submit control to FeedBackActivity.feedbackSubmit on the stored
 * activity.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedBackSubmitListener extends DebouncingOnClickListener {
  final FeedBackActivity$$ViewBinder binder;
  final FeedBackActivity target;

  FeedBackSubmitListener(FeedBackActivity$$ViewBinder binder, FeedBackActivity target) {
    this.binder = binder;
    this.target = target;
  }

  /**
   * Debouncing in the base class drops a tap that arrives before the previous one is handled,
   * preventing a doubled submission.
   */
  @Override public void doClick(View view) {
    target.feedbackSubmit();
  }
}
