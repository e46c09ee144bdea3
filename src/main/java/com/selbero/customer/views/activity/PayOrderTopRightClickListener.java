/*
 * Sends clicks on the pay order page's top right button to onClickTopRightBtn, while the
 * debouncing base class ignores a tap landing before the previous one resets.
 */
package com.selbero.customer.views.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayOrderTopRightClickListener extends DebouncingOnClickListener {
  final PayOrderActivity$$ViewBinder binder;
  final PayOrderActivity activity;

  PayOrderTopRightClickListener(PayOrderActivity$$ViewBinder binder, PayOrderActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickTopRightBtn();
  }
}
