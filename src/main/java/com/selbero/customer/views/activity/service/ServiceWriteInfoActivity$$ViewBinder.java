/*
 * Binds ServiceWriteInfoActivity's eleven view fields by resource id and attaches click listeners
 * for submit, ask-lawyer and back, and unbind nulls the same eleven fields. Every lookup is
 * required, so a layout that lacks any of these ids fails during bind. castView then converts each
 * view to the declared type of its field.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;

import butterknife.ButterKnife;

import com.selbero.customer.R;

public class ServiceWriteInfoActivity$$ViewBinder<T extends ServiceWriteInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_middle_text, "field 'mMiddleText'");
    target.mMiddleText = finder.castView(view, R.id.title_middle_text, "field 'mMiddleText'");
    view = finder.findRequiredView(source, R.id.iv_guide_pic, "field 'mGuidePic'");
    target.mGuidePic = finder.castView(view, R.id.iv_guide_pic, "field 'mGuidePic'");
    view = finder.findRequiredView(source, R.id.serviceWriteInfo_layout, "field 'mLayout'");
    target.mLayout = finder.castView(view, R.id.serviceWriteInfo_layout, "field 'mLayout'");
    // The submit button is both stored and clickable. The description string names the field and
    // the method, and ButterKnife reports it if the view is missing.
    view = finder.findRequiredView(source, R.id.serviceWriteInfo_submit, "field 'mSubmiButton' and method 'submitClick'");
    target.mSubmiButton = finder.castView(view, R.id.serviceWriteInfo_submit, "field 'mSubmiButton'");
    view.setOnClickListener(
      new ServiceWriteInfoSubmitListener(this, target)
    );
    // Like submit, the ask-lawyer button is stored and also gets a listener built from this binder
    // and the target.
    view = finder.findRequiredView(source, R.id.serviceWriteInfo_askLawyer, "field 'mAskLawyer' and method 'askLawyerClick'");
    target.mAskLawyer = finder.castView(view, R.id.serviceWriteInfo_askLawyer, "field 'mAskLawyer'");
    view.setOnClickListener(
      new ServiceWriteInfoAskLawyerListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.serviceWriteInfo_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.serviceWriteInfo_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.serviceWriteInfo_content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.serviceWriteInfo_content, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.serviceWriteInfo_lawyerImg, "field 'mLawyerImg'");
    target.mLawyerImg = finder.castView(view, R.id.serviceWriteInfo_lawyerImg, "field 'mLawyerImg'");
    view = finder.findRequiredView(source, R.id.serviceWriteInfo_prompt, "field 'mBottomInfo'");
    target.mBottomInfo = finder.castView(view, R.id.serviceWriteInfo_prompt, "field 'mBottomInfo'");
    view = finder.findRequiredView(source, R.id.top_info, "field 'mTopInfo'");
    target.mTopInfo = finder.castView(view, R.id.top_info, "field 'mTopInfo'");
    view = finder.findRequiredView(source, R.id.service_face_to_ask, "field 'mServiceFaceToAsk'");
    target.mServiceFaceToAsk = finder.castView(view, R.id.service_face_to_ask, "field 'mServiceFaceToAsk'");
    // The back button is looked up only to attach its listener. No field holds it, so unbind
    // leaves it alone.
    view = finder.findRequiredView(source, R.id.title_left_btn, "method 'finishThis'");
    view.setOnClickListener(
      new ServiceWriteInfoFinishListener(this, target)
    );
  }

  /**
   * Drops the view references so that the activity no longer holds views after unbinding. The
   * click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mMiddleText = null;
    target.mGuidePic = null;
    target.mLayout = null;
    target.mSubmiButton = null;
    target.mAskLawyer = null;
    target.mTitle = null;
    target.mContent = null;
    target.mLawyerImg = null;
    target.mBottomInfo = null;
    target.mTopInfo = null;
    target.mServiceFaceToAsk = null;

  }
}
