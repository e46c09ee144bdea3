/*
 * Connects ServiceChildListActivity to its layout. bind finds each required view in the given
 * source, casts it and stores it in the activity's package-visible fields. It also sends list row
 * clicks to onItemClick and title back-button clicks to finishThis. unbind clears the three view
 * fields again.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selbero.customer.R;

public class ServiceChildListActivity$$ViewBinder<T extends ServiceChildListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_middle_text, "field 'mMiddleText'");
    target.mMiddleText = finder.castView(view, R.id.title_middle_text, "field 'mMiddleText'");
    // findRequiredView fails with this description when the id is absent, so a missing list
    // reports both the field and the handler that depend on it.
    view = finder.findRequiredView(source, R.id.service_childList_listView, "field 'mListView' and method 'onItemClick'");
    target.mListView = finder.castView(view, R.id.service_childList_listView, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // Only the row position p2 is passed on; the row view and row id are dropped.
          target.onItemClick(p2);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_guide_pic, "field 'mGuidePicture'");
    target.mGuidePicture = finder.castView(view, R.id.iv_guide_pic, "field 'mGuidePicture'");
    view = finder.findRequiredView(source, R.id.title_left_btn, "method 'finishThis'");
    // DebouncingOnClickListener ignores taps that come in quick succession, so a double tap does
    // not run finishThis twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.finishThis();
        }
      });
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mMiddleText = null;
    target.mListView = null;
    target.mGuidePicture = null;
  }
}
