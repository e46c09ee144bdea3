/*
 * Looks up each view that MyCouponActivity needs in the given source by resource id, casts it and
 * stores it in the matching field of the target. It also sets click listeners on the exchange
 * button, the load-failure layout and the title's left button. bind must run before the target's
 * fields are used, and unbind clears the six view fields afterwards.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.view.View;

import butterknife.ButterKnife;

import com.selbero.customer.R;

public class MyCouponActivity$$ViewBinder<T extends MyCouponActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description string when the id is not in the source, so
    // every view listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.title_middle_text, "field 'mMiddleText'");
    target.mMiddleText =  finder.castView(view, R.id.title_middle_text, "field 'mMiddleText'");
    view = finder.findRequiredView(source, R.id.user_coupon_webView, "field 'webView'");
    target.webView =  finder.castView(view, R.id.user_coupon_webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.user_coupon_progress, "field 'mProgressBar'");
    target.mProgressBar =  finder.castView(view, R.id.user_coupon_progress, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.user_coupon_exchangeBtn, "field 'mExchangeCoupon' and method 'onClickExchangeCoupon'");
    target.mExchangeCoupon =  finder.castView(view, R.id.user_coupon_exchangeBtn, "field 'mExchangeCoupon'");
    // The local view is reused for each lookup, so each listener is set right after its lookup and
    // before view is reassigned. Each listener is built from this binder and the target.
    view.setOnClickListener(new MyCouponExchangeListener(this,target));
    view = finder.findRequiredView(source, R.id.user_coupon_edt_exchange, "field 'mCouponEdit'");
    target.mCouponEdit =  finder.castView(view, R.id.user_coupon_edt_exchange, "field 'mCouponEdit'");
    view = finder.findRequiredView(source, R.id.loading_fail_layout, "field 'mLoadFailLayout' and method 'clickAgainGetCoupon'");
    target.mLoadFailLayout =  finder.castView(view, R.id.loading_fail_layout, "field 'mLoadFailLayout'");
    view.setOnClickListener(new MyCouponGetListener(this,target));
    // The left title button gets only a click listener and has no field.
    view = finder.findRequiredView(source, R.id.title_left_btn, "method 'finishThis'");
    view.setOnClickListener(new MyCouponFinishListener(this,target));
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled. The listeners set in bind stay on their views.
    target.mMiddleText = null;
    target.webView = null;
    target.mProgressBar = null;
    target.mExchangeCoupon = null;
    target.mCouponEdit = null;
    target.mLoadFailLayout = null;
  }
}
