/*
 * Wires MediationWaitPhoneActivity to its layout. Each required view is found by ID and cast into
 * its activity field, and findRequiredView fails with the quoted description if an ID is absent.
 * The title's left button acts as both the mLeftText field and the trigger for finishThis, and the
 * order detail button only gets a listener. unbind nulls the six fields but leaves both click
 * listeners attached to their views.
 */
package com.selbero.customer.views.activity.mediation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selbero.customer.R;

public class MediationWaitPhoneActivity$$ViewBinder<T extends MediationWaitPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_middle_text, "field 'mMiddleText'");
    target.mMiddleText = finder.castView(view, R.id.title_middle_text, "field 'mMiddleText'");
    // A single lookup serves two purposes: the same view is cast into mLeftText and then gets the
    // WaitPhoneLeftBtnClickListener, so its description names both the field and the method.
    view = finder.findRequiredView(source, R.id.title_left_btn, "field 'mLeftText' and method 'finishThis'");
    target.mLeftText = finder.castView(view, R.id.title_left_btn, "field 'mLeftText'");
    view.setOnClickListener(new WaitPhoneLeftBtnClickListener(this, target));
    view = finder.findRequiredView(source, R.id.mediation_waitPhone_lawyerName, "field 'mLawyerName'");
    target.mLawyerName = finder.castView(view, R.id.mediation_waitPhone_lawyerName, "field 'mLawyerName'");
    view = finder.findRequiredView(source, R.id.mediation_waitPhone_lawyerImg, "field 'mLawyerImg'");
    target.mLawyerImg = finder.castView(view, R.id.mediation_waitPhone_lawyerImg, "field 'mLawyerImg'");
    view = finder.findRequiredView(source, R.id.mediation_waitPhone_phoneNum, "field 'mLawyerWaitPhonePhone'");
    target.mLawyerWaitPhonePhone = finder.castView(view, R.id.mediation_waitPhone_phoneNum, "field 'mLawyerWaitPhonePhone'");
    view = finder.findRequiredView(source, R.id.mediation_waitPhone_phoneAnim, "field 'mPhoneAnimImg'");
    target.mPhoneAnimImg = finder.castView(view, R.id.mediation_waitPhone_phoneAnim, "field 'mPhoneAnimImg'");
    // The order detail button has no field, so the view is used only to attach
    // ToOrderDetailClickListener.
    view = finder.findRequiredView(source, R.id.mediation_waitPhone_toOrderDetail, "method 'toOrderDetail'");
    view.setOnClickListener(new ToOrderDetailClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared here; the listeners stay on the views they were set on.
    target.mMiddleText = null;
    target.mLeftText = null;
    target.mLawyerName = null;
    target.mLawyerImg = null;
    target.mLawyerWaitPhonePhone = null;
    target.mPhoneAnimImg = null;
  }
}
