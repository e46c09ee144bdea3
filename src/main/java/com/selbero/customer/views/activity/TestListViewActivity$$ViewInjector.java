package com.selbero.customer.views.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selbero.customer.R;
import com.selbero.customer.views.customview.swiplistview.SwipeMenuListView;

public class TestListViewActivity$$ViewInjector {
  /**
   * Finds each required view in the source, then stores three of them on the activity. It attaches
   * a debounced click handler to the back view that calls finishThis on the target. A missing
   * required view makes findRequiredView fail, and the quoted text names the field or method in
   * that error.
   */
  public static void inject(ButterKnife.Finder finder, final com.selbero.customer.views.activity.TestListViewActivity target, Object source) {
    target.titleText = (TextView) finder.findRequiredView(source, R.id.my_text, "field 'mMiddleText'");
    target.rightButton = (TextView) finder.findRequiredView(source, R.id.other_text, "field 'mRightBtn'");
    target.listView = (SwipeMenuListView) finder.findRequiredView(source, R.id.list, "field 'mListView'");
    View view;
    view = finder.findRequiredView(source, R.id.back, "method 'finishThis'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.finishThis();
        }
      });
  }

  /**
   * Clears only the three stored view fields. The back view's click listener is left attached.
   */
  public static void reset(com.selbero.customer.views.activity.TestListViewActivity target) {
    target.titleText = null;
    target.rightButton = null;
    target.listView = null;
  }
}
