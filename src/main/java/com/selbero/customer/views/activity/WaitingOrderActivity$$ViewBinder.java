/*
 * Each view is found in source by id and cast into a field of the target, one after another
 * through a single view variable, and unbind clears only these field assignments, in the same
 * order.
 */
package com.selbero.customer.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.selbero.customer.R;

/**
 * Binds the title bar, the countdown, the prompt and the lawyer list. The back button cancels
 * through WaitingOrderLeftBtnClickListener.
 */
public class WaitingOrderActivity$$ViewBinder<T extends WaitingOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_middle_text, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title_middle_text, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.title_left_btn, "field 'mLeftBtn' and method 'leftBtnClick'");
    target.mLeftBtn = finder.castView(view, R.id.title_left_btn, "field 'mLeftBtn'");
    // The listener receives this binder and the target, and it is attached before view is reused
    // for the countdown lookup.
    view.setOnClickListener(new WaitingOrderLeftBtnClickListener(this, target));
    view = finder.findRequiredView(source, R.id.waiting_order_countdown, "field 'mCountdownText'");
    target.mCountdownText = finder.castView(view, R.id.waiting_order_countdown, "field 'mCountdownText'");
    view = finder.findRequiredView(source, R.id.waiting_order_prompt, "field 'mPromptText'");
    target.mPromptText = finder.castView(view, R.id.waiting_order_prompt, "field 'mPromptText'");
    // findRequiredView throws when an id is absent from source, so binding stops at the first
    // missing view.
    view = finder.findRequiredView(source, R.id.waiting_order_listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.waiting_order_listView, "field 'mListView'");
  }

  /**
   * Only fields are cleared, and the back button keeps its click listener after unbind.
   */
  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mLeftBtn = null;
    target.mCountdownText = null;
    target.mPromptText = null;
    target.mListView = null;
  }
}
