/*
 * Wires the views of MediationMainActivity to its fields and click methods through ButterKnife's
 * Finder, and clears those fields again on unbind. bind looks up every view by id, casts it to the
 * field's type and stores it on the target. Where a view also has a click method, it attaches a
 * debounced listener that calls that method on the target. Two views, the phone address-book
 * button and the title back button, get only a listener and no field. unbind nulls the fields but
 * leaves the listeners in place.
 */
package com.selbero.customer.views.activity.mediation;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selbero.customer.R;

public class MediationMainActivity$$ViewBinder<T extends com.selbero.customer.views
        .activity.mediation.MediationMainActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each step pairs findRequiredView with castView. The quoted description names the field or
     * method, so a missing id in the layout produces an error that points at the member that
     * needed it. The target's fields must be reachable from this package, and their types must
     * match the views in the layout.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The single local view is reused for every lookup. Each lookup must finish with its cast,
        // and with its listener where there is one, before the next id overwrites view.
        view = finder.findRequiredView(source, R.id.title_middle_text, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.title_middle_text, "field 'mTitle'");
        view = finder.findRequiredView(source, R.id.mediation_main_layout, "field 'mLayout'");
        target.mLayout = finder.castView(view, R.id.mediation_main_layout, "field 'mLayout'");
        view = finder.findRequiredView(source, R.id.mediation_main_myName, "field 'mMyName'");
        target.mMyName = finder.castView(view, R.id.mediation_main_myName, "field 'mMyName'");
        view = finder.findRequiredView(source, R.id.iv_guide_pic, "field 'mGuidePic'");
        target.mGuidePic = finder.castView(view, R.id.iv_guide_pic, "field 'mGuidePic'");
        view = finder.findRequiredView(source, R.id.mediation_main_othersName, "field 'mOtherName'");
        target.mOtherName = finder.castView(view, R.id.mediation_main_othersName, "field 'mOtherName'");
        view = finder.findRequiredView(source, R.id.mediation_main_othersPhone, "field 'mOtherPhone'");
        target.mOtherPhone = finder.castView(view, R.id.mediation_main_othersPhone, "field 'mOtherPhone'");
        view = finder.findRequiredView(source, R.id.mediation_main_oldPrice, "field 'mOldPrice'");
        target.mOldPrice = finder.castView(view, R.id.mediation_main_oldPrice, "field 'mOldPrice'");
        view = finder.findRequiredView(source, R.id.mediation_main_newPrice, "field 'mNewPrice'");
        target.mNewPrice = finder.castView(view, R.id.mediation_main_newPrice, "field 'mNewPrice'");
        view = finder.findRequiredView(source, R.id.mediation_main_agreement, "field 'mAgreementCheckBox'");
        target.mAgreementCheckBox = finder.castView(view, R.id.mediation_main_agreement, "field 'mAgreementCheckBox'");
        // The same view serves as both the field and the click source. The description names both
        // so that one lookup covers both uses. DebouncingOnClickListener drops repeat taps that
        // arrive in quick succession, so a double tap on the pay button calls clickPayBtn once.
        view = finder.findRequiredView(source, R.id.mediation_main_payBtn, "field 'mPayBtn' and method 'clickPayBtn'");
        target.mPayBtn = finder.castView(view, R.id.mediation_main_payBtn, "field 'mPayBtn'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.clickPayBtn();
                    }
                });
        view = finder.findRequiredView(source, R.id.mediation_main_coupon, "field 'mCoupon'");
        target.mCoupon = finder.castView(view, R.id.mediation_main_coupon, "field 'mCoupon'");
        view = finder.findRequiredView(source, R.id.mediation_main_couponImg, "field 'mCouponImg'");
        target.mCouponImg = finder.castView(view, R.id.mediation_main_couponImg, "field 'mCouponImg'");
        view = finder.findRequiredView(source, R.id.mediation_main_agreementText, "field 'mAgreementText' and method 'serviceAgreement'");
        target.mAgreementText = finder.castView(view, R.id.mediation_main_agreementText, "field 'mAgreementText'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.serviceAgreement();
                    }
                });
        view = finder.findRequiredView(source, R.id.mediation_main_couponLayout, "field 'mCouponLayout' and method 'clickChooseCoupon'");
        target.mCouponLayout = finder.castView(view, R.id.mediation_main_couponLayout, "field 'mCouponLayout'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.clickChooseCoupon();
                    }
                });
        view = finder.findRequiredView(source, R.id.mediation_main_nameAddressBookLine, "field 'mAddressLine'");
        // The field is declared as a plain View, so a direct cast stands in for castView.
        target.mAddressLine = (android.view.View) view;
        view = finder.findRequiredView(source, R.id.mediation_main_nameAddressBook, "field 'mAddressBtn' and method 'chooseAddressBook'");
        target.mAddressBtn = finder.castView(view, R.id.mediation_main_nameAddressBook, "field 'mAddressBtn'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.chooseAddressBook();
                    }
                });
        view = finder.findRequiredView(source, R.id.loading_fail_layout, "field 'mLoadingFailLayout' and method 'clickAgainRequestLawyerProducts'");
        target.mLoadingFailLayout = finder.castView(view, R.id.loading_fail_layout, "field 'mLoadingFailLayout'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.clickAgainRequestLawyerProducts();
                    }
                });
        // This button has no field and is used only to start the contact pick. Its method runs the
        // same pick as mAddressBtn's chooseAddressBook.
        view = finder.findRequiredView(source, R.id.mediation_main_phoneAddressBook, "method 'chooseAddressBook1'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.chooseAddressBook1();
                    }
                });
        view = finder.findRequiredView(source, R.id.title_left_btn, "method 'leftBtnClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.leftBtnClick();
                    }
                });
    }

    /**
     * Only the field references are cleared, 17 of them, matching the fields assigned in bind.
     * Views that were bound only for clicks have nothing to clear, and listeners set in bind are
     * not removed.
     */
    @Override
    public void unbind(T target) {
        target.mTitle = null;
        target.mLayout = null;
        target.mMyName = null;
        target.mGuidePic = null;
        target.mOtherName = null;
        target.mOtherPhone = null;
        target.mOldPrice = null;
        target.mNewPrice = null;
        target.mAgreementCheckBox = null;
        target.mPayBtn = null;
        target.mCoupon = null;
        target.mCouponImg = null;
        target.mAgreementText = null;
        target.mCouponLayout = null;
        target.mAddressLine = null;
        target.mAddressBtn = null;
        target.mLoadingFailLayout = null;
    }
}
