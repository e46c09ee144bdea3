/*
 * Binds the message list, prompt text, title text and title right button of
 * MyMessageNotificationActivity by id into its fields. It also wires an item-click listener on the
 * list and click listeners on both title buttons. unbind later nulls the four fields.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.selbero.customer.R;

public class MyMessageNotificationActivity$$ViewBinder<T extends MyMessageNotificationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The found view is cast to AdapterView to set an item-click listener, so the view with this
    // id must be an AdapterView.
    view = finder.findRequiredView(source, R.id.user_message_listView, "field 'mListView' and method 'onMsgListItemClick'");
    target.mListView =  finder.castView(view, R.id.user_message_listView, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(new MyMessageItemClickListener(this,target));
    view = finder.findRequiredView(source, R.id.user_message_prompt, "field 'mTextView'");
    target.mTextView =  finder.castView(view, R.id.user_message_prompt, "field 'mTextView'");
    view = finder.findRequiredView(source, R.id.title_middle_text, "field 'mMiddleText'");
    target.mMiddleText =  finder.castView(view, R.id.title_middle_text, "field 'mMiddleText'");
    view = finder.findRequiredView(source, R.id.title_right_btn, "field 'mRightBtn' and method 'rightBtnClick'");
    target.mRightBtn =  finder.castView(view, R.id.title_right_btn, "field 'mRightBtn'");
    view.setOnClickListener(new MyMessageRightBtnListener(this,target));
    // The left title button is found only to get a click listener and is not kept in a field.
    view = finder.findRequiredView(source, R.id.title_left_btn, "method 'finishThis'");
    view.setOnClickListener(new MyMessageFinishListener(this,target));
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared here. The listeners stay attached.
    target.mListView = null;
    target.mTextView = null;
    target.mMiddleText = null;
    target.mRightBtn = null;
  }
}
