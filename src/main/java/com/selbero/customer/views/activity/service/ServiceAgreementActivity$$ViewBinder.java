/*
 * Connects ServiceAgreementActivity's agreement screen to its fields and click handlers. bind
 * resolves each id from source and casts it into the target field named in its description. It
 * also attaches listeners, built from this binder and the target, to the failure layout, the
 * expand button, the submit button and the back button. unbind sets the sixteen bound fields back
 * to null so the activity stops holding the views; the listeners stay on the views themselves.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;

import butterknife.ButterKnife;

import com.selbero.customer.R;

/**
 * Generic over the activity type, so a subclass of ServiceAgreementActivity can be bound with the
 * same code.
 */
public class ServiceAgreementActivity$$ViewBinder<T extends com.selbero.customer.views.activity.service.ServiceAgreementActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs through the ids in a fixed order and stops with an error at the first one missing from
     * source, since each lookup is required; fields assigned before that point stay assigned.
     */
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_middle_text, "field 'mMiddleText'");
        target.mMiddleText = finder.castView(view, R.id.title_middle_text, "field 'mMiddleText'");
        // The failure layout is both a field and a tap target, so a tap anywhere on it starts the
        // retry; the description names clickAgainRequest.
        view = finder.findRequiredView(source, R.id.loading_fail_layout, "field 'mLoadFailLayout' and method 'clickAgainRequest'");
        target.mLoadFailLayout = finder.castView(view, R.id.loading_fail_layout, "field 'mLoadFailLayout'");
        view.setOnClickListener(
                new ServiceAgreementRequestListener(
                        this,
                        target
                )
        );
        view = finder.findRequiredView(source, R.id.serviceAgreement_scrollLayout, "field 'mScrollView'");
        target.mScrollView = finder.castView(view, R.id.serviceAgreement_scrollLayout, "field 'mScrollView'");
        view = finder.findRequiredView(source, R.id.serviceAgreement_topLayout, "field 'mTopLayout'");
        target.mTopLayout = finder.castView(view, R.id.serviceAgreement_topLayout, "field 'mTopLayout'");
        view = finder.findRequiredView(source, R.id.serviceAgreement_bottomLayout, "field 'mBottomLayout'");
        target.mBottomLayout = finder.castView(view, R.id.serviceAgreement_bottomLayout, "field 'mBottomLayout'");
        view = finder.findRequiredView(source, R.id.serviceAgreement_lineLayout, "field 'mLineLayout'");
        target.mLineLayout = finder.castView(view, R.id.serviceAgreement_lineLayout, "field 'mLineLayout'");
        view = finder.findRequiredView(source, R.id.serviceAgreement_time, "field 'mTimeText'");
        target.mTimeText = finder.castView(view, R.id.serviceAgreement_time, "field 'mTimeText'");
        view = finder.findRequiredView(source, R.id.serviceAgreement_timeTag, "field 'mTimeTagText'");
        target.mTimeTagText = finder.castView(view, R.id.serviceAgreement_timeTag, "field 'mTimeTagText'");
        view = finder.findRequiredView(source, R.id.serviceAgreement_price, "field 'mPriceText'");
        target.mPriceText = finder.castView(view, R.id.serviceAgreement_price, "field 'mPriceText'");
        view = finder.findRequiredView(source, R.id.serviceAgreement_priceTag, "field 'mPriceTagText'");
        target.mPriceTagText = finder.castView(view, R.id.serviceAgreement_priceTag, "field 'mPriceTagText'");
        view = finder.findRequiredView(source, R.id.serviceAgreement_content, "field 'mContentText'");
        target.mContentText = finder.castView(view, R.id.serviceAgreement_content, "field 'mContentText'");
        // The expand button is kept as a field because the activity changes its label, and it also
        // receives the toggle listener.
        view = finder.findRequiredView(source, R.id.serviceAgreement_openBtn, "field 'mOpenBtn' and method 'clickOpenOrClose'");
        target.mOpenBtn = finder.castView(view, R.id.serviceAgreement_openBtn, "field 'mOpenBtn'");
        view.setOnClickListener(
                new ServiceAgreementOpenCloseListener(
                        this,
                        target
                )
        );
        view = finder.findRequiredView(source, R.id.serviceAgreement_viewLayout, "field 'mViewLayout'");
        target.mViewLayout = finder.castView(view, R.id.serviceAgreement_viewLayout, "field 'mViewLayout'");
        // mCheckBox is what clickSubmitAgreement reads before signing.
        view = finder.findRequiredView(source, R.id.serviceAgreement_checked, "field 'mCheckBox'");
        target.mCheckBox = finder.castView(view, R.id.serviceAgreement_checked, "field 'mCheckBox'");
        view = finder.findRequiredView(source, R.id.serviceAgreement_title, "field 'mAgreementName'");
        target.mAgreementName = finder.castView(view, R.id.serviceAgreement_title, "field 'mAgreementName'");
        view = finder.findRequiredView(source, R.id.serviceAgreement_timeLayout, "field 'mAgreementTimeLayout'");
        target.mAgreementTimeLayout = finder.castView(view, R.id.serviceAgreement_timeLayout, "field 'mAgreementTimeLayout'");
        // The submit and back buttons are found only to attach listeners; no field holds them, so
        // unbind leaves them alone.
        view = finder.findRequiredView(source, R.id.serviceAgreement_submitBtn, "method 'clickSubmitAgreement'");
        view.setOnClickListener(
                new ServiceAgreementSubmitListener(
                        this,
                        target
                )
        );
        view = finder.findRequiredView(source, R.id.title_left_btn, "method 'finishThis'");
        view.setOnClickListener(
                new ServiceAgreementFinishListener(
                        this,
                        target
                )
        );
    }

    /**
     * Clears exactly the fields assigned in bind, in the same order; activity code that uses these
     * views after this point would find null fields.
     */
    @Override public void unbind(T target) {
        target.mMiddleText = null;
        target.mLoadFailLayout = null;
        target.mScrollView = null;
        target.mTopLayout = null;
        target.mBottomLayout = null;
        target.mLineLayout = null;
        target.mTimeText = null;
        target.mTimeTagText = null;
        target.mPriceText = null;
        target.mPriceTagText = null;
        target.mContentText = null;
        target.mOpenBtn = null;
        target.mViewLayout = null;
        target.mCheckBox = null;
        target.mAgreementName = null;
        target.mAgreementTimeLayout = null;
    }
}
