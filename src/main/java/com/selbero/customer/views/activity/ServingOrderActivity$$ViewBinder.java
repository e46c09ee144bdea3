/*
 * Looks up the eight views the serving-order screen uses inside the given source and stores each
 * one in the matching field of the target, then clears those same fields on unbind. Each lookup
 * goes through findRequiredView, so a layout missing one of these ids is reported with the quoted
 * field name instead of leaving a null field behind. castView then converts the found view to the
 * field's declared type.
 */
package com.selbero.customer.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.selbero.customer.R;

public class ServingOrderActivity$$ViewBinder<T extends ServingOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view is reused for every lookup and holds each found view only until castView
   * assigns it to its field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_middle_text, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title_middle_text, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.title_left_btn, "field 'mLeftBtn'");
    target.mLeftBtn = finder.castView(view, R.id.title_left_btn, "field 'mLeftBtn'");
    view = finder.findRequiredView(source, R.id.serving_waitPhone_phoneNum, "field 'mLawyerPhone'");
    target.mLawyerPhone = finder.castView(view, R.id.serving_waitPhone_phoneNum, "field 'mLawyerPhone'");
    view = finder.findRequiredView(source, R.id.serving_step, "field 'mStepImg'");
    target.mStepImg = finder.castView(view, R.id.serving_step, "field 'mStepImg'");
    view = finder.findRequiredView(source, R.id.serving_waitPhone_lawyerImg, "field 'mLawyerWaitPhoneLawyerImg'");
    target.mLawyerWaitPhoneLawyerImg = finder.castView(view, R.id.serving_waitPhone_lawyerImg, "field 'mLawyerWaitPhoneLawyerImg'");
    view = finder.findRequiredView(source, R.id.serving_waitPhone_myImg, "field 'mLawyerWaitPhoneMyImg'");
    target.mLawyerWaitPhoneMyImg = finder.castView(view, R.id.serving_waitPhone_myImg, "field 'mLawyerWaitPhoneMyImg'");
    view = finder.findRequiredView(source, R.id.serving_waitPhone_lawyerName, "field 'mLawyerWaitPhoneLawyerName'");
    target.mLawyerWaitPhoneLawyerName = finder.castView(view, R.id.serving_waitPhone_lawyerName, "field 'mLawyerWaitPhoneLawyerName'");
    view = finder.findRequiredView(source, R.id.serving_waitPhone_phoneAnim, "field 'mPhoneAnimImg'");
    target.mPhoneAnimImg = finder.castView(view, R.id.serving_waitPhone_phoneAnim, "field 'mPhoneAnimImg'");
  }

  /**
   * Nulls every field that bind set, so the activity stops holding its views; a field added to
   * bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mLeftBtn = null;
    target.mLawyerPhone = null;
    target.mStepImg = null;
    target.mLawyerWaitPhoneLawyerImg = null;
    target.mLawyerWaitPhoneMyImg = null;
    target.mLawyerWaitPhoneLawyerName = null;
    target.mPhoneAnimImg = null;
  }
}
