/*
 * Binds the five views of a MessageCenterAdapter row holder under the msg_ ids: avatar, title,
 * time, content text and unread badge. findRequiredView fails with the quoted field name if an id
 * is missing. castView gives each view its field's type, so the view under msg_count_tv must be a
 * BadgeView. unbind nulls all five fields.
 */
package com.selbero.customer.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.selbero.customer.R;

public class MessageCenterAdapter$ViewHolder$$ViewBinder<T extends MessageCenterAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.msg_head_iv, "field 'mHeadIv'");
    target.mHeadIv = finder.castView(view, R.id.msg_head_iv, "field 'mHeadIv'");
    view = finder.findRequiredView(source, R.id.msg_title_tv, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.msg_title_tv, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.msg_time_tv, "field 'mTimeTv'");
    target.mTimeTv = finder.castView(view, R.id.msg_time_tv, "field 'mTimeTv'");
    view = finder.findRequiredView(source, R.id.msg_content_tv, "field 'mContentTv'");
    target.mContentTv = finder.castView(view, R.id.msg_content_tv, "field 'mContentTv'");
    view = finder.findRequiredView(source, R.id.msg_count_tv, "field 'mCountTv'");
    target.mCountTv = finder.castView(view, R.id.msg_count_tv, "field 'mCountTv'");
  }

  @Override
  public void unbind(T target) {
    target.mHeadIv = null;
    target.mTitleTv = null;
    target.mTimeTv = null;
    target.mContentTv = null;
    target.mCountTv = null;
  }
}
