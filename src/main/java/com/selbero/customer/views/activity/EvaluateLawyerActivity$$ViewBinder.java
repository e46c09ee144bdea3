/*
 * Generated ButterKnife binder that wires EvaluateLawyerActivity's layout views into its fields
 * and hooks its two click handlers. bind must run after the activity's content view is set,
 * because every lookup goes through findRequiredView, which fails the bind when the id is absent
 * from the layout. unbind later clears the stored view references so the activity no longer holds
 * them.
 */
package com.selbero.customer.views.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selbero.customer.R;

public class EvaluateLawyerActivity$$ViewBinder<T extends EvaluateLawyerActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step finds the view by id and then casts it to the field's declared type; the quoted
   * string only names the member in the error message if the view is missing or has the wrong
   * type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_middle_text, "field 'mMiddleText'");
    target.mMiddleText = finder.castView(view, R.id.title_middle_text, "field 'mMiddleText'");
    // One lookup serves two bindings: the title's left button is stored in mLeftBtn and also gets
    // the finishThis click handler, so its description names both.
    view = finder.findRequiredView(source, R.id.title_left_btn, "field 'mLeftBtn' and method 'finishThis'");
    target.mLeftBtn = finder.castView(view, R.id.title_left_btn, "field 'mLeftBtn'");
    // DebouncingOnClickListener forwards a click to doClick and ignores further clicks that arrive
    // right after it, which keeps a quick double tap from running finishThis twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.finishThis();
        }
      });
    view = finder.findRequiredView(source, R.id.evaluateLawyer_ratingBar1, "field 'mEvaluateRatingBar1'");
    target.mEvaluateRatingBar1 = finder.castView(view, R.id.evaluateLawyer_ratingBar1, "field 'mEvaluateRatingBar1'");
    view = finder.findRequiredView(source, R.id.evaluateLawyer_ratingBar2, "field 'mEvaluateRatingBar2'");
    target.mEvaluateRatingBar2 = finder.castView(view, R.id.evaluateLawyer_ratingBar2, "field 'mEvaluateRatingBar2'");
    view = finder.findRequiredView(source, R.id.evaluateLawyer_stepImg, "field 'mStepImg'");
    target.mStepImg = finder.castView(view, R.id.evaluateLawyer_stepImg, "field 'mStepImg'");
    view = finder.findRequiredView(source, R.id.evaluateLawyer_lawyerImg, "field 'mLawyerImg'");
    target.mLawyerImg = finder.castView(view, R.id.evaluateLawyer_lawyerImg, "field 'mLawyerImg'");
    view = finder.findRequiredView(source, R.id.evaluateLawyer_lawyerName, "field 'mLawyerName'");
    target.mLawyerName = finder.castView(view, R.id.evaluateLawyer_lawyerName, "field 'mLawyerName'");
    view = finder.findRequiredView(source, R.id.evaluateLawyer_lawyerLevel, "field 'mLawyerLevel'");
    target.mLawyerLevel = finder.castView(view, R.id.evaluateLawyer_lawyerLevel, "field 'mLawyerLevel'");
    view = finder.findRequiredView(source, R.id.evaluateLawyer_orderNum, "field 'mLawyerOrderNum'");
    target.mLawyerOrderNum = finder.castView(view, R.id.evaluateLawyer_orderNum, "field 'mLawyerOrderNum'");
    view = finder.findRequiredView(source, R.id.evaluateLawyer_evaluate1, "field 'mFeedBackText1'");
    target.mFeedBackText1 = finder.castView(view, R.id.evaluateLawyer_evaluate1, "field 'mFeedBackText1'");
    view = finder.findRequiredView(source, R.id.evaluateLawyer_evaluate2, "field 'mFeedBackText2'");
    target.mFeedBackText2 = finder.castView(view, R.id.evaluateLawyer_evaluate2, "field 'mFeedBackText2'");
    view = finder.findRequiredView(source, R.id.evaluateLawyer_evaluate3, "field 'mFeedBackText3'");
    target.mFeedBackText3 = finder.castView(view, R.id.evaluateLawyer_evaluate3, "field 'mFeedBackText3'");
    view = finder.findRequiredView(source, R.id.evaluateLawyer_gridview, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.evaluateLawyer_gridview, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.evaluateLawyer_edittext, "field 'mFeedBackEditText'");
    target.mFeedBackEditText = finder.castView(view, R.id.evaluateLawyer_edittext, "field 'mFeedBackEditText'");
    view = finder.findRequiredView(source, R.id.evaluateLawyer_feedback, "field 'mFeedBackNum'");
    target.mFeedBackNum = finder.castView(view, R.id.evaluateLawyer_feedback, "field 'mFeedBackNum'");
    view = finder.findRequiredView(source, R.id.evaluateLawyer_evaluateLayout, "field 'mFeedBackTextLayout'");
    target.mFeedBackTextLayout = finder.castView(view, R.id.evaluateLawyer_evaluateLayout, "field 'mFeedBackTextLayout'");
    view = finder.findRequiredView(source, R.id.evaluateLawyer_gridViewLayout, "field 'mGridViewLayout'");
    target.mGridViewLayout = finder.castView(view, R.id.evaluateLawyer_gridViewLayout, "field 'mGridViewLayout'");
    // The submit view is only used for its click handler and is not kept in any field, so unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.evaluateLawyer_submit, "method 'submitEvaluate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.submitEvaluate();
        }
      });
  }

  /**
   * Nulls every field that bind assigned, in the same order; the click listeners that bind
   * attached to views are not removed here.
   */
  @Override public void unbind(T target) {
    target.mMiddleText = null;
    target.mLeftBtn = null;
    target.mEvaluateRatingBar1 = null;
    target.mEvaluateRatingBar2 = null;
    target.mStepImg = null;
    target.mLawyerImg = null;
    target.mLawyerName = null;
    target.mLawyerLevel = null;
    target.mLawyerOrderNum = null;
    target.mFeedBackText1 = null;
    target.mFeedBackText2 = null;
    target.mFeedBackText3 = null;
    target.mGridView = null;
    target.mFeedBackEditText = null;
    target.mFeedBackNum = null;
    target.mFeedBackTextLayout = null;
    target.mGridViewLayout = null;
  }
}
