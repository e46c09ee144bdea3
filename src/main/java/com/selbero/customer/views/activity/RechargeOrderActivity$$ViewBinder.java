/*
 * Wires the recharge screen. bind finds each required view by id, casts it to the field's type and
 * stores it on target, then attaches debounced click listeners that call leftBtnClick and
 * onPaySubmitClick. unbind clears the fields set here.
 */
package com.selbero.customer.views.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selbero.customer.R;

public class RechargeOrderActivity$$ViewBinder<T extends RechargeOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with the quoted description rather than leave the
    // field null.
    view = finder.findRequiredView(source, R.id.title_middle_text, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title_middle_text, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.rechargeActivity_totalMoney, "field 'mTotalPrice'");
    target.mTotalPrice = finder.castView(view, R.id.rechargeActivity_totalMoney, "field 'mTotalPrice'");
    view = finder.findRequiredView(source, R.id.rechargeActivity_userBalanceMoney, "field 'mUserBalancePriceTextView'");
    target.mUserBalancePriceTextView = finder.castView(view, R.id.rechargeActivity_userBalanceMoney, "field 'mUserBalancePriceTextView'");
    view = finder.findRequiredView(source, R.id.rechargeActivity_couponMoney, "field 'mCouponPrice'");
    target.mCouponPrice = finder.castView(view, R.id.rechargeActivity_couponMoney, "field 'mCouponPrice'");
    view = finder.findRequiredView(source, R.id.rechargeActivity_needPayMoney, "field 'mNeedPayPrice'");
    target.mNeedPayPrice = finder.castView(view, R.id.rechargeActivity_needPayMoney, "field 'mNeedPayPrice'");
    view = finder.findRequiredView(source, R.id.rechargeActivity_radioGroup, "field 'mRadioGroup'");
    target.mRadioGroup = finder.castView(view, R.id.rechargeActivity_radioGroup, "field 'mRadioGroup'");
    // mPayLine is a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.rechargeActivity_radioLine, "field 'mPayLine'");
    target.mPayLine = view;
    view = finder.findRequiredView(source, R.id.rechargeActivity_radioZFB, "field 'mPayZFB'");
    target.mPayZFB = finder.castView(view, R.id.rechargeActivity_radioZFB, "field 'mPayZFB'");
    view = finder.findRequiredView(source, R.id.rechargeActivity_radioWX, "field 'mPayWX'");
    target.mPayWX = finder.castView(view, R.id.rechargeActivity_radioWX, "field 'mPayWX'");
    // The title back button is bound only to leftBtnClick and has no field, so unbind has no entry
    // for it.
    view = finder.findRequiredView(source, R.id.title_left_btn, "method 'leftBtnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView) {
          target.leftBtnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.rechargeActivity_submitPay, "method 'onPaySubmitClick'");
    // Debounced, so a tap arriving before the listener re-enables itself is dropped and one quick
    // double tap does not call onPaySubmitClick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView) {
          target.onPaySubmitClick();
        }
      });
  }

  /**
   * Only fields are cleared; both click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mTotalPrice = null;
    target.mUserBalancePriceTextView = null;
    target.mCouponPrice = null;
    target.mNeedPayPrice = null;
    target.mRadioGroup = null;
    target.mPayLine = null;
    target.mPayZFB = null;
    target.mPayWX = null;
  }
}
