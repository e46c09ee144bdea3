/*
 * Looks up the five views of a message row and stores them into the holder's fields, and unbind
 * sets the same five back to null.
 */
package com.selbero.customer.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.selbero.customer.R;

public class UserMessageAdapter$ViewHolder$$ViewBinder<T extends UserMessageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required; a missing id throws with the quoted field description.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_message_text, "field 'mMessageText'");
    target.mMessageText = finder.castView(view, R.id.user_message_text, "field 'mMessageText'");
    view = finder.findRequiredView(source, R.id.user_message_title, "field 'mMessageTitle'");
    target.mMessageTitle = finder.castView(view, R.id.user_message_title, "field 'mMessageTitle'");
    view = finder.findRequiredView(source, R.id.user_message_time, "field 'mMessageTime'");
    target.mMessageTime = finder.castView(view, R.id.user_message_time, "field 'mMessageTime'");
    // mMessageLine is a plain View field, so the found view is stored without a castView type
    // check.
    view = finder.findRequiredView(source, R.id.user_message_line, "field 'mMessageLine'");
    target.mMessageLine = view;
    view = finder.findRequiredView(source, R.id.user_message_img, "field 'mMessageImg'");
    target.mMessageImg = finder.castView(view, R.id.user_message_img, "field 'mMessageImg'");
  }

  /**
   * Releases the row views held by the holder.
   */
  @Override public void unbind(T target) {
    target.mMessageText = null;
    target.mMessageTitle = null;
    target.mMessageTime = null;
    target.mMessageLine = null;
    target.mMessageImg = null;
  }
}
