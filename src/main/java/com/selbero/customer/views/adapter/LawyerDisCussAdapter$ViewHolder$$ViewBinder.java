/*
 * Fills the four view fields of a LawyerDisCussAdapter row holder from a row view and clears them
 * again. bind looks up each id with findRequiredView, which fails with the quoted field name if
 * the id is absent, and then casts the view to the field's type. unbind nulls the same four fields
 * so the holder stops referencing the row's views.
 */
package com.selbero.customer.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.selbero.customer.R;

public class LawyerDisCussAdapter$ViewHolder$$ViewBinder<T extends LawyerDisCussAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lawyer_discuss_title, "field 'mLawyerDisTitle'");
    target.mLawyerDisTitle = finder.castView(view, R.id.lawyer_discuss_title, "field 'mLawyerDisTitle'");
    view = finder.findRequiredView(source, R.id.lawyer_discuss_name, "field 'mLawyerDisName'");
    target.mLawyerDisName = finder.castView(view, R.id.lawyer_discuss_name, "field 'mLawyerDisName'");
    view = finder.findRequiredView(source, R.id.lawyer_discuss_des, "field 'mLawyerDisDes'");
    target.mLawyerDisDes = finder.castView(view, R.id.lawyer_discuss_des, "field 'mLawyerDisDes'");
    view = finder.findRequiredView(source, R.id.lawyer_discuss_head, "field 'mLawyerDisHead'");
    target.mLawyerDisHead = finder.castView(view, R.id.lawyer_discuss_head, "field 'mLawyerDisHead'");
  }

  /**
   * Only the holder's references are dropped; the views themselves are not changed.
   */
  @Override
  public void unbind(T target) {
    target.mLawyerDisTitle = null;
    target.mLawyerDisName = null;
    target.mLawyerDisDes = null;
    target.mLawyerDisHead = null;
  }
}
