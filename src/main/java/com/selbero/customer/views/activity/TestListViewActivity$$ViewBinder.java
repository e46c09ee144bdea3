/*
 * Binds TestListViewActivity's views to its fields: the title text, the right button and the list.
 * It also makes the back view call finishThis on click. unbind clears only the three fields.
 */
package com.selbero.customer.views.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selbero.customer.R;

/**
 * ButterKnife 7 form of TestListViewActivity$$ViewInjector: the title texts, the swipe list and
 * the back view closing the page.
 */
public class TestListViewActivity$$ViewBinder<T extends TestListViewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup fails at bind time when the id is missing from the layout, and the quoted
   * description names the member in the error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_text, "field 'mMiddleText'");
    target.titleText = finder.castView(view, R.id.my_text, "field 'mMiddleText'");
    view = finder.findRequiredView(source, R.id.other_text, "field 'mRightBtn'");
    target.rightButton = finder.castView(view, R.id.other_text, "field 'mRightBtn'");
    view = finder.findRequiredView(source, R.id.list, "field 'mListView'");
    target.listView = finder.castView(view, R.id.list, "field 'mListView'");
    // The back view is looked up only to attach its click, not stored, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.back, "method 'finishThis'");
    // The debouncing listener ignores further clicks until the current one is handled, so a quick
    // double tap runs finishThis once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.finishThis();
        }
      });
  }

  @Override public void unbind(T target) {
    target.titleText = null;
    target.rightButton = null;
    target.listView = null;
  }
}
