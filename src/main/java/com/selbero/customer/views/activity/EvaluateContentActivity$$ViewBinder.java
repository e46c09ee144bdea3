/*
 * Wires EvaluateContentActivity to its layout: titleView, leftBtn, rightBtn and contentEdit are
 * found by id in source and cast into the target, the left button calls finishThis and the right
 * one commitEvaluate through debouncing listeners, and unbind clears those four fields.
 */
package com.selbero.customer.views.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selbero.customer.R;

/**
 * ButterKnife 7 form of EvaluateContentActivity$$ViewInjector: the same four views, the back
 * button closing the page and the right button committing the text.
 */
public class EvaluateContentActivity$$ViewBinder<T extends EvaluateContentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted descriptions only label the exception thrown when an id is missing or its view
    // has the wrong type, and they use the names mTitle, mLeftBtn, mRightBtn and mEditText, not
    // the fields assigned here.
    view = finder.findRequiredView(source, R.id.title_middle_text, "field 'mTitle'");
    target.titleView = finder.castView(view, R.id.title_middle_text, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.title_left_btn, "field 'mLeftBtn' and method 'finishThis'");
    target.leftBtn = finder.castView(view, R.id.title_left_btn, "field 'mLeftBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.finishThis();
        }
      });
    view = finder.findRequiredView(source, R.id.title_right_btn, "field 'mRightBtn' and method 'commitEvaluate'");
    target.rightBtn = finder.castView(view, R.id.title_right_btn, "field 'mRightBtn'");
    // Each button gets its own listener, hooked before view moves on to the edit text.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.commitEvaluate();
        }
      });
    view = finder.findRequiredView(source, R.id.evaluate_content_edittext, "field 'mEditText'");
    target.contentEdit = finder.castView(view, R.id.evaluate_content_edittext, "field 'mEditText'");
  }

  @Override public void unbind(T target) {
    target.titleView = null;
    target.leftBtn = null;
    target.rightBtn = null;
    target.contentEdit = null;
  }
}
