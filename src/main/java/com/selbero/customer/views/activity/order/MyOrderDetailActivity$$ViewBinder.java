/*
 * Wires the order detail screen's views into the activity's fields and routes three clicks to its
 * handler methods. bind runs once on the inflated layout, and unbind later clears the seven stored
 * fields.
 */
package com.selbero.customer.views.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import com.selbero.customer.R;

public class MyOrderDetailActivity$$ViewBinder<T extends com.selbero.customer.views.activity.order.MyOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout without one of these ids makes findRequiredView fail and
   * report the quoted description. Layout ids and field names must therefore change together.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_middle_text, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title_middle_text, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.orderDetail_listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.orderDetail_listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.orderDetail_payOrEvaluateBtn, "field 'mPayOrEvaluateBtn' and method 'clickPayOrEvaluateBtn'");
    target.mPayOrEvaluateBtn = finder.castView(view, R.id.orderDetail_payOrEvaluateBtn, "field 'mPayOrEvaluateBtn'");
    // The debouncing listener drops taps that arrive before the previous one has been handled, so
    // a quick double tap calls clickPayOrEvaluateBtn once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.clickPayOrEvaluateBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.orderDetail_freeTag, "field 'mFreeTag'");
    target.mFreeTag = finder.castView(view, R.id.orderDetail_freeTag, "field 'mFreeTag'");
    view = finder.findRequiredView(source, R.id.orderDetail_freeText, "field 'mFreeText'");
    target.mFreeText = finder.castView(view, R.id.orderDetail_freeText, "field 'mFreeText'");
    view = finder.findRequiredView(source, R.id.loading_fail_layout, "field 'mLoadFailLayout' and method 'clickAgainRequestDetail'");
    target.mLoadFailLayout = finder.castView(view, R.id.loading_fail_layout, "field 'mLoadFailLayout'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.clickAgainRequestDetail();
      }
    });
    view = finder.findRequiredView(source, R.id.orderDetail_failLayout, "field 'mFailLayoutForMySelf'");
    target.mFailLayoutForMySelf = finder.castView(view, R.id.orderDetail_failLayout, "field 'mFailLayoutForMySelf'");
    // The back button is bound only for its click and no field keeps it, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.title_left_btn, "method 'finishThis'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.finishThis();
      }
    });
  }

  /**
   * Only the field references are nulled here; the click listeners set in bind stay attached to
   * their views.
   */
  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mListView = null;
    target.mPayOrEvaluateBtn = null;
    target.mFreeTag = null;
    target.mFreeText = null;
    target.mLoadFailLayout = null;
    target.mFailLayoutForMySelf = null;
  }
}
