/*
 * Connects ServiceChooseLawyerActivity to its layout. bind finds each required view in source and
 * stores it in the matching activity field, casting all of them except the plain list divider. It
 * wires list row clicks to onItemClick with the row position, and the title back button to
 * finishThis through a debouncing listener. unbind nulls the six view fields.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selbero.customer.R;

public class ServiceChooseLawyerActivity$$ViewBinder<T extends ServiceChooseLawyerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_middle_text, "field 'mMiddleText'");
    target.mMiddleText = finder.castView(view, R.id.title_middle_text, "field 'mMiddleText'");
    // findRequiredView fails with this description when the id is missing, so the error names both
    // the list field and the click handler that need it.
    view = finder.findRequiredView(source, R.id.service_chooseLawyer_listView, "field 'mListView' and method 'onItemClick'");
    target.mListView = finder.castView(view, R.id.service_chooseLawyer_listView, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // Only the position reaches the activity, which looks the lawyer up in its own list.
          target.onItemClick(p2);
        }
      });
    view = finder.findRequiredView(source, R.id.service_chooseLawyer_prompt, "field 'mPromptText'");
    target.mPromptText = finder.castView(view, R.id.service_chooseLawyer_prompt, "field 'mPromptText'");
    view = finder.findRequiredView(source, R.id.waiting_lawyer_price, "field 'mPriceForLawyer'");
    target.mPriceForLawyer = finder.castView(view, R.id.waiting_lawyer_price, "field 'mPriceForLawyer'");
    view = finder.findRequiredView(source, R.id.list_view_line, "field 'mListViewline'");
    // No cast is needed because the divider field is declared as a plain View.
    target.mListViewline = view;
    view = finder.findRequiredView(source, R.id.waiting_lawyerprice_time, "field 'mTimeForPrice'");
    target.mTimeForPrice = finder.castView(view, R.id.waiting_lawyerprice_time, "field 'mTimeForPrice'");
    view = finder.findRequiredView(source, R.id.title_left_btn, "method 'finishThis'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // Debouncing drops repeat taps in quick succession, so one double tap cannot run
        // finishThis twice.
        @Override public void doClick(
          View p0
        ) {
          target.finishThis();
        }
      });
  }

  /**
   * The listeners attached in bind stay on the views; only the field references are cleared.
   */
  @Override public void unbind(T target) {
    target.mMiddleText = null;
    target.mListView = null;
    target.mPromptText = null;
    target.mPriceForLawyer = null;
    target.mListViewline = null;
    target.mTimeForPrice = null;
  }
}
