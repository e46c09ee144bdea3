/*
 * Forwards a debounced click to MyOrderDetailActivity.clickPayOrEvaluateBtn, holding the creating
 * binder, which doClick never uses.
 */
package com.selbero.customer.views.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayOrEvaluateClickListener extends DebouncingOnClickListener {
  final MyOrderDetailActivity$$ViewBinder viewBinder;
  final MyOrderDetailActivity activity;

  PayOrEvaluateClickListener(MyOrderDetailActivity$$ViewBinder viewBinder, MyOrderDetailActivity activity) {
    super();
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener calls doClick only for clicks it does not filter out as too close
   * together.
   */
  @Override
  public void doClick(View view) {
    activity.clickPayOrEvaluateBtn();
  }
}
