/*
 * Connects ServiceEvaluateActivity's view fields and click handlers to views looked up by id in
 * the source, and clears those fields again on unbind. bind finds each required view, casts it
 * into the matching field of the target and attaches debouncing click listeners. The title's left
 * button gets one listener that runs both finish handlers, and the submit button, which has no
 * field, calls submitEvaluate. The binder writes the target's fields directly, so they cannot be
 * private.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selbero.customer.R;

public class ServiceEvaluateActivity$$ViewBinder<T extends ServiceEvaluateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, and the description string
    // names the field or methods in that error.
    view = finder.findRequiredView(source, R.id.title_middle_text, "field 'mMiddleText'");
    target.mMiddleText = finder.castView(view, R.id.title_middle_text, "field 'mMiddleText'");
    // One lookup serves the field and both click methods, so the description lists all three.
    view = finder.findRequiredView(source, R.id.title_left_btn, "field 'mLeftBtn', method 'finishTHis', and method 'finishThis'");
    target.mLeftBtn = finder.castView(view, R.id.title_left_btn, "field 'mLeftBtn'");
    // On each click the single listener calls finishTHis before finishThis.
    // DebouncingOnClickListener swallows rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.finishTHis();
        target.finishThis();
      }
    });
    view = finder.findRequiredView(source, R.id.serviceEvaluateLawyer_ratingBar1, "field 'mEvaluateRatingBar1'");
    target.mEvaluateRatingBar1 = finder.castView(view, R.id.serviceEvaluateLawyer_ratingBar1, "field 'mEvaluateRatingBar1'");
    view = finder.findRequiredView(source, R.id.serviceEvaluateLawyer_ratingBar2, "field 'mEvaluateRatingBar2'");
    target.mEvaluateRatingBar2 = finder.castView(view, R.id.serviceEvaluateLawyer_ratingBar2, "field 'mEvaluateRatingBar2'");
    view = finder.findRequiredView(source, R.id.serviceEvaluateLawyer_lawyerImg, "field 'mLawyerImg'");
    target.mLawyerImg = finder.castView(view, R.id.serviceEvaluateLawyer_lawyerImg, "field 'mLawyerImg'");
    view = finder.findRequiredView(source, R.id.serviceEvaluateLawyer_lawyerName, "field 'mLawyerName'");
    target.mLawyerName = finder.castView(view, R.id.serviceEvaluateLawyer_lawyerName, "field 'mLawyerName'");
    view = finder.findRequiredView(source, R.id.serviceEvaluateLawyer_lawyerLevel, "field 'mLawyerLevel'");
    target.mLawyerLevel = finder.castView(view, R.id.serviceEvaluateLawyer_lawyerLevel, "field 'mLawyerLevel'");
    view = finder.findRequiredView(source, R.id.serviceEvaluateLawyer_place, "field 'mLawyerPlace'");
    target.mLawyerPlace = finder.castView(view, R.id.serviceEvaluateLawyer_place, "field 'mLawyerPlace'");
    view = finder.findRequiredView(source, R.id.serviceEvaluateLawyer_edittext, "field 'mFeedBackEditText'");
    target.mFeedBackEditText = finder.castView(view, R.id.serviceEvaluateLawyer_edittext, "field 'mFeedBackEditText'");
    // The submit button is bound only to a method, so no field is set and unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.serviceEvaluateLawyer_submit, "method 'submitEvaluate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submitEvaluate();
      }
    });
  }

  /**
   * Nulls exactly the nine fields that bind assigned. Listeners already set on the views are not
   * removed here.
   */
  @Override public void unbind(T target) {
    target.mMiddleText = null;
    target.mLeftBtn = null;
    target.mEvaluateRatingBar1 = null;
    target.mEvaluateRatingBar2 = null;
    target.mLawyerImg = null;
    target.mLawyerName = null;
    target.mLawyerLevel = null;
    target.mLawyerPlace = null;
    target.mFeedBackEditText = null;
  }
}
