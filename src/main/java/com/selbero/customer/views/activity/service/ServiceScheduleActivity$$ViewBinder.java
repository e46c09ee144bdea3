/*
 * Binds ServiceScheduleActivity's views by resource id and attaches its two click handlers, and
 * unbind clears the bound fields again. Every lookup is required, so a layout that lacks one of
 * these ids fails during bind and not later in the activity. castView converts each found view to
 * the declared type of the target field. The load-failure layout and the back button get listeners
 * that are built from this binder and the target activity.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;

import butterknife.ButterKnife;

import com.selbero.customer.R;

public class ServiceScheduleActivity$$ViewBinder<T extends ServiceScheduleActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_middle_text, "field 'mMiddleText'");
    target.mMiddleText = finder.castView(view, R.id.title_middle_text, "field 'mMiddleText'");
    // The failure layout is stored as a field and also made clickable. Its listener lets a tap on
    // the error area start the load again.
    view = finder.findRequiredView(source, R.id.loading_fail_layout, "field 'mLoadFailLayout' and method 'clickAgainWebView'");
    target.mLoadFailLayout = finder.castView(view, R.id.loading_fail_layout, "field 'mLoadFailLayout'");
    view.setOnClickListener(
      new ServiceScheduleWebViewListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.serviceSchedule_listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.serviceSchedule_listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.serviceSchedule_layout, "field 'mScrollViewLayout'");
    target.mScrollViewLayout = finder.castView(view, R.id.serviceSchedule_layout, "field 'mScrollViewLayout'");
    view = finder.findRequiredView(source, R.id.serviceSchedule_value2, "field 'mSolution'");
    target.mSolution = finder.castView(view, R.id.serviceSchedule_value2, "field 'mSolution'");
    // The back button gets only a listener. No field holds it, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.title_left_btn, "method 'finishThis'");
    view.setOnClickListener(
      new ServiceScheduleFinishListener(this, target)
    );
  }

  /**
   * Clears only the field references. The click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.mMiddleText = null;
    target.mLoadFailLayout = null;
    target.mListView = null;
    target.mScrollViewLayout = null;
    target.mSolution = null;

  }
}
