/*
 * Wires the payment screen's views into fields of the target activity and routes three clickable
 * views to its handlers. bind looks up each view by id in source, casts it to the field type and
 * stores it. The back button, failure layout and submit button get click listeners that call
 * onPayOverClick, clickAgainRequestStatus and onPaySubmitClick. unbind nulls the twelve fields
 * again.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;

import butterknife.ButterKnife;

import com.selbero.customer.R;

public class ServicePayOrderActivity$$ViewBinder<T extends com.selbero.customer.views.activity.service.ServicePayOrderActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup throws if the id is missing from source or the view does not match the
        // field's type, so the layout must contain every id used here.
        target.mTitle = finder.castView((View) finder.findRequiredView(source, R.id.title_middle_text, "field 'mTitle'"), R.id.title_middle_text, "field 'mTitle'");
        View view;
        // The back button is kept as mLeftBtn and also sends its debounced clicks to
        // onPayOverClick.
        view = (View) finder.findRequiredView(source, R.id.title_left_btn, "field 'mLeftBtn' and method 'onPayOverClick'");
        target.mLeftBtn = finder.castView(view, R.id.title_left_btn, "field 'mLeftBtn'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onPayOverClick();
            }
        });
        target.mTotalPrice = finder.castView((View) finder.findRequiredView(source, R.id.pay_totalMoney, "field 'mTotalPrice'"), R.id.pay_totalMoney, "field 'mTotalPrice'");
        target.mUserBalancePriceTextView = finder.castView((View) finder.findRequiredView(source, R.id.pay_userBalanceMoney, "field 'mUserBalancePriceTextView'"), R.id.pay_userBalanceMoney, "field 'mUserBalancePriceTextView'");
        target.mCouponPrice = finder.castView((View) finder.findRequiredView(source, R.id.pay_couponMoney, "field 'mCouponPrice'"), R.id.pay_couponMoney, "field 'mCouponPrice'");
        target.mNeedPayPrice = finder.castView((View) finder.findRequiredView(source, R.id.pay_needPayMoney, "field 'mNeedPayPrice'"), R.id.pay_needPayMoney, "field 'mNeedPayPrice'");
        target.mAllLayout = finder.castView((View) finder.findRequiredView(source, R.id.pay_allLayout, "field 'mAllLayout'"), R.id.pay_allLayout, "field 'mAllLayout'");
        target.mRadioGroup = finder.castView((View) finder.findRequiredView(source, R.id.pay_radioGroup, "field 'mRadioGroup'"), R.id.pay_radioGroup, "field 'mRadioGroup'");
        // mPayLine is declared as a plain View, so the found view is stored without castView.
        target.mPayLine = finder.findRequiredView(source, R.id.pay_radioLine, "field 'mPayLine'");
        target.mPayZFB = finder.castView((View) finder.findRequiredView(source, R.id.pay_radioZFB, "field 'mPayZFB'"), R.id.pay_radioZFB, "field 'mPayZFB'");
        target.mPayWX = finder.castView((View) finder.findRequiredView(source, R.id.pay_radioWX, "field 'mPayWX'"), R.id.pay_radioWX, "field 'mPayWX'");
        // The failure layout is both a field and the retry target for clickAgainRequestStatus.
        view = (View) finder.findRequiredView(source, R.id.loading_fail_layout, "field 'mLoadFailLayout' and method 'clickAgainRequestStatus'");
        target.mLoadFailLayout = finder.castView(view, R.id.loading_fail_layout, "field 'mLoadFailLayout'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.clickAgainRequestStatus();
            }
        });
        // The submit button only gets a listener. No field holds it, so unbind skips it.
        view = (View) finder.findRequiredView(source, R.id.pay_submitPay, "method 'onPaySubmitClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onPaySubmitClick();
            }
        });
    }

    /**
     * Clears each field set in bind; the click listeners stay on their views.
     */
    @Override
    public void unbind(T target) {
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
    }
}
