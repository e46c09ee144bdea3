/*
 * Connects the message-center fragment's fields and click handlers to views found in the given
 * source, and clears those fields again on unbind. Each lookup uses findRequiredView, so a missing
 * id makes binding fail with the quoted field or method description. castView then assigns the
 * view as the field's declared type. Click handlers are wired in the same pass as the field that
 * holds the same view.
 */
package com.selbero.customer.views.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selbero.customer.R;

public class MessageCenterFragment$$ViewBinder<T extends MessageCenterFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_left_btn, "field 'mLeftBtn'");
    target.mLeftBtn = finder.castView(view, R.id.title_left_btn, "field 'mLeftBtn'");
    view = finder.findRequiredView(source, R.id.title_middle_text, "field 'mMiddleText'");
    target.mMiddleText = finder.castView(view, R.id.title_middle_text, "field 'mMiddleText'");
    view = finder.findRequiredView(source, R.id.title_right_btn, "field 'mRightBtn' and method 'rightBtnClick'");
    target.mRightBtn = finder.castView(view, R.id.title_right_btn, "field 'mRightBtn'");
    // The right title button calls rightBtnClick through ButterKnife's debouncing click listener.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.rightBtnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.no_login_container, "field 'noLoginContainer'");
    target.noLoginContainer = finder.castView(view, R.id.no_login_container, "field 'noLoginContainer'");
    view = finder.findRequiredView(source, R.id.user_message_listView, "field 'mListView' and method 'onMsgListItemClick'");
    target.mListView = finder.castView(view, R.id.user_message_listView, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // Only the row position reaches onMsgListItemClick; the clicked view and row id are
          // dropped.
          target.onMsgListItemClick(p2);
        }
      });
    view = finder.findRequiredView(source, R.id.empty_prompt, "field 'mEmptyPrompt'");
    target.mEmptyPrompt = finder.castView(view, R.id.empty_prompt, "field 'mEmptyPrompt'");
    // The login button has no field; it is looked up only so that onClickLogin can be attached to
    // it.
    view = finder.findRequiredView(source, R.id.login_btn_id, "method 'onClickLogin'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClickLogin();
        }
      });
  }

  /**
   * Unbind sets only the six fields to null; it does not remove the listeners attached in bind.
   */
  @Override public void unbind(T target) {
    target.mLeftBtn = null;
    target.mMiddleText = null;
    target.mRightBtn = null;
    target.noLoginContainer = null;
    target.mListView = null;
    target.mEmptyPrompt = null;
  }
}
