/*
 * Binds the reward payment screen's views to the activity's fields. For each id it finds the view,
 * casts it to the field's type and assigns it. Three of those views also get click listeners, each
 * built from this binder and the activity. unbind nulls every field that bind set, but it leaves
 * the listeners on the views.
 */
package com.selbero.customer.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.selbero.customer.R;

public class TipOrderActivity$$ViewBinder<T extends TipOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so the layout must contain all seventeen ids. Binding stops at the
   * first missing one. The quoted strings only describe the field or method involved in that
   * failure.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_left_btn, "field 'mLeftBtn' and method 'finishTHis'");
    target.mLeftBtn = finder.castView(view, R.id.title_left_btn, "field 'mLeftBtn'");
    // The listener goes on the same view just stored in mLeftBtn, so the left title button is both
    // a field and a click target.
    view.setOnClickListener(new TipOrderFinishClickListener(this, target));
    view = finder.findRequiredView(source, R.id.title_middle_text, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title_middle_text, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.title_middle_text1, "field 'mTitle1'");
    target.mTitle1 = finder.castView(view, R.id.title_middle_text1, "field 'mTitle1'");
    view = finder.findRequiredView(source, R.id.loading_fail_layout, "field 'mLoadFailLayout' and method 'clickAgainRequestStatus'");
    target.mLoadFailLayout = finder.castView(view, R.id.loading_fail_layout, "field 'mLoadFailLayout'");
    // The load-failure layout is clickable as a whole; its description string names the retry
    // method clickAgainRequestStatus.
    view.setOnClickListener(new TipOrderClickAgainListener(this, target));
    view = finder.findRequiredView(source, R.id.pay_totalMoney, "field 'mTotalPrice'");
    target.mTotalPrice = finder.castView(view, R.id.pay_totalMoney, "field 'mTotalPrice'");
    view = finder.findRequiredView(source, R.id.pay_userBalanceMoney, "field 'mUserBalancePriceTextView'");
    target.mUserBalancePriceTextView = finder.castView(view, R.id.pay_userBalanceMoney, "field 'mUserBalancePriceTextView'");
    view = finder.findRequiredView(source, R.id.pay_needPayMoney, "field 'mNeedPayPrice'");
    target.mNeedPayPrice = finder.castView(view, R.id.pay_needPayMoney, "field 'mNeedPayPrice'");
    view = finder.findRequiredView(source, R.id.pay_allLayout, "field 'mAllLayout'");
    target.mAllLayout = finder.castView(view, R.id.pay_allLayout, "field 'mAllLayout'");
    view = finder.findRequiredView(source, R.id.pay_needPayLayout, "field 'mNeedPayLayout'");
    target.mNeedPayLayout = finder.castView(view, R.id.pay_needPayLayout, "field 'mNeedPayLayout'");
    view = finder.findRequiredView(source, R.id.pay_radioGroup, "field 'mRadioGroup'");
    target.mRadioGroup = finder.castView(view, R.id.pay_radioGroup, "field 'mRadioGroup'");
    view = finder.findRequiredView(source, R.id.pay_submitPay, "field 'mBtnSubmitPay' and method 'onPaySubmitClick'");
    target.mBtnSubmitPay = finder.castView(view, R.id.pay_submitPay, "field 'mBtnSubmitPay'");
    // The submit button is also both a stored field and a click target; its description names
    // onPaySubmitClick.
    view.setOnClickListener(new TipOrderSubmitClickListener(this, target));
    view = finder.findRequiredView(source, R.id.pay_rewardGridView, "field 'mRewardGridView'");
    target.mRewardGridView = finder.castView(view, R.id.pay_rewardGridView, "field 'mRewardGridView'");
    view = finder.findRequiredView(source, R.id.pay_editTextReward, "field 'mRewardEditTExt'");
    target.mRewardEditTExt = finder.castView(view, R.id.pay_editTextReward, "field 'mRewardEditTExt'");
    view = finder.findRequiredView(source, R.id.pay_radioLine, "field 'mPayLine'");
    // No cast is needed here because mPayLine is declared as a plain View, so the found view is
    // assigned as it is.
    target.mPayLine = view;
    view = finder.findRequiredView(source, R.id.pay_radioZFB, "field 'mPayZFB'");
    target.mPayZFB = finder.castView(view, R.id.pay_radioZFB, "field 'mPayZFB'");
    view = finder.findRequiredView(source, R.id.pay_radioWX, "field 'mPayWX'");
    target.mPayWX = finder.castView(view, R.id.pay_radioWX, "field 'mPayWX'");
    view = finder.findRequiredView(source, R.id.pay_commit_layout, "field 'mPayCommitLayout'");
    target.mPayCommitLayout = finder.castView(view, R.id.pay_commit_layout, "field 'mPayCommitLayout'");
  }

  /**
   * Nulls the same seventeen fields in the same order that bind set them.
   */
  @Override public void unbind(T target) {
		target.mLeftBtn = null;
		target.mTitle = null;
		target.mTitle1 = null;
		target.mLoadFailLayout = null;
		target.mTotalPrice = null;
		target.mUserBalancePriceTextView = null;
		target.mNeedPayPrice = null;
		target.mAllLayout = null;
		target.mNeedPayLayout = null;
		target.mRadioGroup = null;
		target.mBtnSubmitPay = null;
		target.mRewardGridView = null;
		target.mRewardEditTExt = null;
		target.mPayLine = null;
		target.mPayZFB = null;
		target.mPayWX = null;
		target.mPayCommitLayout = null;
  }
}
