/*
 * Connects ServiceLawyerInfoActivity's four view fields and its handlers to views found by id in
 * the source. The load-failure layout doubles as a retry target, list rows forward only their
 * position to onItemClick, and the contract button and title back button have click handlers
 * without fields. unbind clears the four fields and leaves the listeners in place.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selbero.customer.R;

public class ServiceLawyerInfoActivity$$ViewBinder<T extends ServiceLawyerInfoActivity> implements ButterKnife.ViewBinder<T> {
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
    // The list is bound both to a field and to the item-click method, hence the combined
    // description.
    view = finder.findRequiredView(source, R.id.contract_list_listView, "field 'mListView' and method 'onItemClick'");
    target.mListView = finder.castView(view, R.id.contract_list_listView, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p2);
      }
    });
    view = finder.findRequiredView(source, R.id.contract_list_prompt, "field 'mPromptText'");
    target.mPromptText = finder.castView(view, R.id.contract_list_prompt, "field 'mPromptText'");
    // This button is bound only to a method, so there is no field to assign or later clear.
    view = finder.findRequiredView(source, R.id.contract_list_btn, "method 'clickStartMediation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickStartMediation();
      }
    });
    view = finder.findRequiredView(source, R.id.title_left_btn, "method 'finishThis'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.finishThis();
      }
    });
  }

  /**
   * Nulls the same four fields bind set; the list, button and layout listeners stay attached.
   */
  @Override public void unbind(T target) {
    target.mMiddleText = null;
    target.mLoadFailLayout = null;
    target.mListView = null;
    target.mPromptText = null;
  }
}
