/*
 * Wires the lawyer-choice row's ViewHolder fields to views in an inflated row: bind looks up each
 * of the nine ids under the given source and stores the typed view, and unbind sets the same nine
 * fields to null so the holder stops referencing the row. ButterKnife.bind in the holder's
 * constructor reaches this class by its name.
 */
package com.selbero.customer.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.selbero.customer.R;

public class ServingChooseLawyerAdapter$ViewHolder$$ViewBinder<T extends ServingChooseLawyerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws with an exception naming the field if the id is absent from
   * source, and castView throws likewise if the view's type doesn't match the field, so a layout
   * change surfaces on the first bind rather than as a later null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.service_chooseLawyer_lawyerName, "field 'mLawyerName'");
    target.mLawyerName = finder.castView(view, R.id.service_chooseLawyer_lawyerName, "field 'mLawyerName'");
    view = finder.findRequiredView(source, R.id.service_chooseLawyer_lawyerLevel, "field 'mLawyerLevel'");
    target.mLawyerLevel = finder.castView(view, R.id.service_chooseLawyer_lawyerLevel, "field 'mLawyerLevel'");
    view = finder.findRequiredView(source, R.id.service_chooseLawyer_lawyerImg, "field 'mLawyerImg'");
    target.mLawyerImg = finder.castView(view, R.id.service_chooseLawyer_lawyerImg, "field 'mLawyerImg'");
    view = finder.findRequiredView(source, R.id.service_chooseLawyer_feedBack, "field 'mFeedBack'");
    target.mFeedBack = finder.castView(view, R.id.service_chooseLawyer_feedBack, "field 'mFeedBack'");
    view = finder.findRequiredView(source, R.id.service_chooseLawyer_useNum, "field 'mUseNum'");
    target.mUseNum = finder.castView(view, R.id.service_chooseLawyer_useNum, "field 'mUseNum'");
    view = finder.findRequiredView(source, R.id.service_chooseLawyer_lawyerPlace, "field 'mLawyerPlace'");
    target.mLawyerPlace = finder.castView(view, R.id.service_chooseLawyer_lawyerPlace, "field 'mLawyerPlace'");
    view = finder.findRequiredView(source, R.id.service_chooseLawyer_price, "field 'mOrderPrice'");
    target.mOrderPrice = finder.castView(view, R.id.service_chooseLawyer_price, "field 'mOrderPrice'");
    view = finder.findRequiredView(source, R.id.service_chooseLawyerDetail_LawyerDesc, "field 'mLawyerDesc'");
    target.mLawyerDesc = finder.castView(view, R.id.service_chooseLawyerDetail_LawyerDesc, "field 'mLawyerDesc'");
    view = finder.findRequiredView(source, R.id.service_chooseLawyer_address, "field 'mLawyerAddress'");
    target.mLawyerAddress = finder.castView(view, R.id.service_chooseLawyer_address, "field 'mLawyerAddress'");
  }

  /**
   * Clears exactly the fields bind sets; a field added to bind must be added here too.
   */
  @Override public void unbind(T target) {
    target.mLawyerName = null;
    target.mLawyerLevel = null;
    target.mLawyerImg = null;
    target.mFeedBack = null;
    target.mUseNum = null;
    target.mLawyerPlace = null;
    target.mOrderPrice = null;
    target.mLawyerDesc = null;
    target.mLawyerAddress = null;
  }
}
