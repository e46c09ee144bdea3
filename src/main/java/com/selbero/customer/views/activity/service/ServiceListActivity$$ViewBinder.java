/*
 * Connects ServiceListActivity's three view fields and its handlers to views found by id in the
 * source. A tap on the failure layout retries, list rows pass their position to onItemClick, and
 * the title back button finishes the screen. unbind nulls the three fields.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selbero.customer.R;

public class ServiceListActivity$$ViewBinder<T extends ServiceListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_middle_text, "field 'mMiddleText'");
    target.mMiddleText = finder.castView(view, R.id.title_middle_text, "field 'mMiddleText'");
    view = finder.findRequiredView(source, R.id.loading_fail_layout, "field 'mLoadFailLayout' and method 'clickAgainWebView'");
    target.mLoadFailLayout = finder.castView(view, R.id.loading_fail_layout, "field 'mLoadFailLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickAgainWebView();
      }
    });
    view = finder.findRequiredView(source, R.id.service_list_listView, "field 'mListView' and method 'onItemClick'");
    target.mListView = finder.castView(view, R.id.service_list_listView, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p2);
      }
    });
    // The back button is bound only to a method, so no field is assigned for it.
    view = finder.findRequiredView(source, R.id.title_left_btn, "method 'finishThis'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.finishThis();
      }
    });
  }

  /**
   * Clears just the fields bind assigned, and leaves the listeners on the views.
   */
  @Override public void unbind(T target) {
    target.mMiddleText = null;
    target.mLoadFailLayout = null;
    target.mListView = null;
  }
}
