/*
 * Connects ServiceMainActivity to its layout. bind looks up each needed view by resource id,
 * stores eight of them in the activity's fields and attaches four click handlers that forward to
 * activity methods. unbind clears the same eight fields. Every lookup is required, so bind must
 * run after the activity's content view is set.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selbero.customer.R;

public class ServiceMainActivity$$ViewBinder<T extends com.selbero.customer.views.activity.service.ServiceMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field or method so the failure message says which binding broke.
    view = finder.findRequiredView(source, R.id.title_middle_text, "field 'mMiddleText'");
    target.mMiddleText = finder.castView(view, R.id.title_middle_text, "field 'mMiddleText'");
    // The fail layout is both a field and a click target, so the same view is cast into the field
    // and then given a listener that retries loading through clickAgainWebView.
    view = finder.findRequiredView(source, R.id.loading_fail_layout, "field 'mLoadFailLayout' and method 'clickAgainWebView'");
    target.mLoadFailLayout = finder.castView(view, R.id.loading_fail_layout, "field 'mLoadFailLayout'");
    // DebouncingOnClickListener collapses rapid repeat taps, so one burst of clicks does not run
    // the target method several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAgainWebView();
      }
    });
    view = finder.findRequiredView(source, R.id.serviceMain_lawyerImg, "field 'mLawyerImg'");
    target.mLawyerImg = finder.castView(view, R.id.serviceMain_lawyerImg, "field 'mLawyerImg'");
    view = finder.findRequiredView(source, R.id.serviceMain_lawyerName, "field 'mLawyerName'");
    target.mLawyerName = finder.castView(view, R.id.serviceMain_lawyerName, "field 'mLawyerName'");
    view = finder.findRequiredView(source, R.id.serviceMain_lawyerLevel, "field 'mLawyerLevel'");
    target.mLawyerLevel = finder.castView(view, R.id.serviceMain_lawyerLevel, "field 'mLawyerLevel'");
    view = finder.findRequiredView(source, R.id.serviceMain_lawyerPlace, "field 'mLawyerPlace'");
    target.mLawyerPlace = finder.castView(view, R.id.serviceMain_lawyerPlace, "field 'mLawyerPlace'");
    view = finder.findRequiredView(source, R.id.serviceMain_btn2, "field 'mLawyerStatus'");
    target.mLawyerStatus = finder.castView(view, R.id.serviceMain_btn2, "field 'mLawyerStatus'");
    view = finder.findRequiredView(source, R.id.serviceMain_functionBtn, "field 'mCallLawyerPhone' and method 'clickfunctionBtn'");
    target.mCallLawyerPhone = finder.castView(view, R.id.serviceMain_functionBtn, "field 'mCallLawyerPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickfunctionBtn();
      }
    });
    // These two views are only click targets and are not kept in fields, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.click_to_Schedule, "method 'clickfunctionBtn2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickfunctionBtn2();
      }
    });
    view = finder.findRequiredView(source, R.id.title_left_btn, "method 'finishThis'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishThis();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled; the listeners set in bind stay on their views.
    target.mMiddleText = null;
    target.mLoadFailLayout = null;
    target.mLawyerImg = null;
    target.mLawyerName = null;
    target.mLawyerLevel = null;
    target.mLawyerPlace = null;
    target.mLawyerStatus = null;
    target.mCallLawyerPhone = null;
  }
}
