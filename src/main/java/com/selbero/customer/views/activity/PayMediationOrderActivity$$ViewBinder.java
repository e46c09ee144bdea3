/*
 * Wires the mediation payment screen's views and click handlers. bind looks up each required view
 * in source by id, casts it to the field's type and stores it on target. It also attaches
 * debounced listeners that call the back button, retry and submit methods. unbind clears the same
 * fields so the activity stops holding the views, while the listeners stay on the views
 * themselves. bind must run after the layout is set, because every lookup is required.
 */
package com.selbero.customer.views.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selbero.customer.R;

public class PayMediationOrderActivity$$ViewBinder<T extends PayMediationOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted description when the id is absent
    // from source, so a layout missing any of these ids stops binding instead of leaving a field
    // null.
    view = finder.findRequiredView(source, R.id.title_middle_text, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title_middle_text, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.title_left_btn, "field 'mLeftBtn' and method 'leftBtnClick'");
    target.mLeftBtn = finder.castView(view, R.id.title_left_btn, "field 'mLeftBtn'");
    // A debounced listener drops a tap that arrives before it re-enables itself, so one quick
    // double tap does not call leftBtnClick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView) {
          target.leftBtnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.pay_totalMoney, "field 'mTotalPrice'");
    target.mTotalPrice = finder.castView(view, R.id.pay_totalMoney, "field 'mTotalPrice'");
    view = finder.findRequiredView(source, R.id.pay_userBalanceMoney, "field 'mUserBalancePriceTextView'");
    target.mUserBalancePriceTextView = finder.castView(view, R.id.pay_userBalanceMoney, "field 'mUserBalancePriceTextView'");
    view = finder.findRequiredView(source, R.id.pay_couponMoney, "field 'mCouponPrice'");
    target.mCouponPrice = finder.castView(view, R.id.pay_couponMoney, "field 'mCouponPrice'");
    view = finder.findRequiredView(source, R.id.pay_needPayMoney, "field 'mNeedPayPrice'");
    target.mNeedPayPrice = finder.castView(view, R.id.pay_needPayMoney, "field 'mNeedPayPrice'");
    view = finder.findRequiredView(source, R.id.pay_allLayout, "field 'mAllLayout'");
    target.mAllLayout = finder.castView(view, R.id.pay_allLayout, "field 'mAllLayout'");
    view = finder.findRequiredView(source, R.id.pay_radioGroup, "field 'mRadioGroup'");
    target.mRadioGroup = finder.castView(view, R.id.pay_radioGroup, "field 'mRadioGroup'");
    // mPayLine is declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.pay_radioLine, "field 'mPayLine'");
    target.mPayLine = view;
    view = finder.findRequiredView(source, R.id.pay_radioZFB, "field 'mPayZFB'");
    target.mPayZFB = finder.castView(view, R.id.pay_radioZFB, "field 'mPayZFB'");
    view = finder.findRequiredView(source, R.id.pay_radioWX, "field 'mPayWX'");
    target.mPayWX = finder.castView(view, R.id.pay_radioWX, "field 'mPayWX'");
    // This view is both a field and a click target, and tapping it retries the order request
    // through clickAgainRequestStatus.
    view = finder.findRequiredView(source, R.id.loading_fail_layout, "field 'mLoadFailLayout' and method 'clickAgainRequestStatus'");
    target.mLoadFailLayout = finder.castView(view, R.id.loading_fail_layout, "field 'mLoadFailLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView) {
          target.clickAgainRequestStatus();
        }
      });
    view = finder.findRequiredView(source, R.id.pay_commit_layout, "field 'mPayCommitLayout'");
    target.mPayCommitLayout = finder.castView(view, R.id.pay_commit_layout, "field 'mPayCommitLayout'");
    // The submit button is only a click target with no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.pay_submitPay, "method 'onPaySubmitClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView) {
          target.onPaySubmitClick();
        }
      });
  }

  /**
   * Nulls each field set in bind; the three click listeners set there are not removed here.
   */
  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mLeftBtn = null;
    target.mTotalPrice = null;
    target.mUserBalancePriceTextView = null;
    target.mCouponPrice = null;
    target.mNeedPayPrice = null;
    target.mAllLayout = null;
    target.mRadioGroup = null;
    target.mPayLine = null;
    target.mPayZFB = null;
    target.mPayWX = null;
    target.mLoadFailLayout = null;
    target.mPayCommitLayout = null;
  }
}
