/*
 * Connects PayOrderActivity's view fields to the layout and later releases them. bind looks up
 * each view by resource id through the ButterKnife Finder, casts it to the field's type and stores
 * it on the target. Four of the views also get a click listener built from this binder and the
 * target: the load-failure area, both title buttons and the submit button. unbind clears every
 * field that bind assigned, so bind must run before the fields are read.
 */
package com.selbero.customer.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selbero.customer.R;
import com.selbero.customer.views.customview.ScrollGridView;

/**
 * T accepts PayOrderActivity or a subclass, and the binder writes the activity's fields directly,
 * so those fields cannot be private.
 */
public class PayOrderActivity$$ViewBinder<T extends PayOrderActivity> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        // Reused for each view that also gets a listener, so the same found view is both cast into
        // its field and given its click handler.
        View view;
        // The description names both a field and a method because this one view backs both; the
        // string is only used in error messages.
        view = (View) finder.findRequiredView(source, R.id.loading_fail_layout, "field 'mLoadFailLayout' and method 'clickAgainRequestStatus'");
        target.mLoadFailLayout = (RelativeLayout) finder.castView(view, R.id.loading_fail_layout, "field 'mLoadFailLayout'");
        // The description above pairs this view with clickAgainRequestStatus; the listener is
        // handed the binder and the target.
        view.setOnClickListener(new PayOrderClickAgainListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.title_left_btn, "field 'mLeftBtn' and method 'onClickFinish'");
        target.mLeftBtn = (TextView) finder.castView(view, R.id.title_left_btn, "field 'mLeftBtn'");
        view.setOnClickListener(new PayOrderFinishClickListener(this, target));
        // Views without a click handler are found and cast in a single expression, with no shared
        // local.
        target.mTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_middle_text, "field 'mTitle'"), R.id.title_middle_text, "field 'mTitle'");
        target.mTitle1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_middle_text1, "field 'mTitle1'"), R.id.title_middle_text1, "field 'mTitle1'");
        view = (View) finder.findRequiredView(source, R.id.title_right_btn, "field 'mRightBtn' and method 'onClickTopRightBtn'");
        target.mRightBtn = (TextView) finder.castView(view, R.id.title_right_btn, "field 'mRightBtn'");
        view.setOnClickListener(new PayOrderTopRightClickListener(this, target));
        target.mOrderPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pay_orderPrice, "field 'mOrderPrice'"), R.id.pay_orderPrice, "field 'mOrderPrice'");
        target.mUserBalancePriceTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pay_userBalanceMoney, "field 'mUserBalancePriceTextView'"), R.id.pay_userBalanceMoney, "field 'mUserBalancePriceTextView'");
        target.mCouponPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pay_couponMoney, "field 'mCouponPrice'"), R.id.pay_couponMoney, "field 'mCouponPrice'");
        target.mRewardPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pay_rewardMoney, "field 'mRewardPrice'"), R.id.pay_rewardMoney, "field 'mRewardPrice'");
        target.mNeedPayPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pay_needPayMoney, "field 'mNeedPayPrice'"), R.id.pay_needPayMoney, "field 'mNeedPayPrice'");
        target.mPay_type = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pay_type, "field 'mPay_type'"), R.id.pay_type, "field 'mPay_type'");
        target.mAllLayout = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.pay_allLayout, "field 'mAllLayout'"), R.id.pay_allLayout, "field 'mAllLayout'");
        target.mPayRewardLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.pay_rewardLayout, "field 'mPayRewardLayout'"), R.id.pay_rewardLayout, "field 'mPayRewardLayout'");
        target.mRewardItemLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.pay_rewardItemLayout, "field 'mRewardItemLayout'"), R.id.pay_rewardItemLayout, "field 'mRewardItemLayout'");
        target.mNeedPayLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.pay_needPayLayout, "field 'mNeedPayLayout'"), R.id.pay_needPayLayout, "field 'mNeedPayLayout'");
        target.mRadioGroup = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.pay_radioGroup, "field 'mRadioGroup'"), R.id.pay_radioGroup, "field 'mRadioGroup'");
        view = (View) finder.findRequiredView(source, R.id.pay_submitPay, "field 'mBtnSubmitPay' and method 'onPaySubmitClick'");
        target.mBtnSubmitPay = (Button) finder.castView(view, R.id.pay_submitPay, "field 'mBtnSubmitPay'");
        view.setOnClickListener(new PayOrderSubmitClickListener(this, target));
        target.mRewardGridView = (ScrollGridView) finder.castView((View) finder.findRequiredView(source, R.id.pay_rewardGridView, "field 'mRewardGridView'"), R.id.pay_rewardGridView, "field 'mRewardGridView'");
        target.mRewardEditTExt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.pay_editTextReward, "field 'mRewardEditTExt'"), R.id.pay_editTextReward, "field 'mRewardEditTExt'");
        // mPayLine is declared as a plain View, so the found view is stored without going through
        // castView.
        target.mPayLine = (View) finder.findRequiredView(source, R.id.pay_radioLine, "field 'mPayLine'");
        target.mPayZFB = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.pay_radioZFB, "field 'mPayZFB'"), R.id.pay_radioZFB, "field 'mPayZFB'");
        target.mPayWX = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.pay_radioWX, "field 'mPayWX'"), R.id.pay_radioWX, "field 'mPayWX'");
        target.mPayCommitLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.pay_commit_layout, "field 'mPayCommitLayout'"), R.id.pay_commit_layout, "field 'mPayCommitLayout'");
    }

    @Override
    public void unbind(T target)
    {
        target.mLoadFailLayout = null;
        target.mLeftBtn = null;
        target.mTitle = null;
        target.mTitle1 = null;
        target.mRightBtn = null;
        target.mOrderPrice = null;
        target.mUserBalancePriceTextView = null;
        target.mCouponPrice = null;
        target.mRewardPrice = null;
        target.mNeedPayPrice = null;
        target.mPay_type = null;
        target.mAllLayout = null;
        target.mPayRewardLayout = null;
        target.mRewardItemLayout = null;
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
