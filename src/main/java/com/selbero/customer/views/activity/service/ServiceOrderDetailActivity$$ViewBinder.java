/*
 * Wires the order detail screen's views into fields of the target activity and routes five
 * clickable views to its handler methods. bind looks up each view by resource id in source, casts
 * it to the field's type and stores it on target. A view that also has a handler gets a click
 * listener that calls that method on target. unbind nulls the same eighteen fields. Every lookup
 * is required, so bind only succeeds once the layout that holds all these ids has been set on
 * source.
 */
package com.selbero.customer.views.activity.service;

import android.view.View;

import butterknife.ButterKnife;

import com.selbero.customer.R;

/**
 * T is bound to the order detail activity, so every field and handler named here must be reachable
 * from this class, which means none of them can be private.
 */
public class ServiceOrderDetailActivity$$ViewBinder<T extends com.selbero.customer.views.activity.service.ServiceOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when the id is absent from source, and the quoted description
        // goes into its message. castView then throws if the view cannot be cast to the field's
        // declared type, so changing a view's class in the layout fails here rather than later.
        target.mMiddleText = finder.castView((View) finder.findRequiredView(source, R.id.title_middle_text, "field 'mMiddleText'"), R.id.title_middle_text, "field 'mMiddleText'");
        View view;
        // The view is looked up once and used twice: it fills mLoadFailLayout and also receives
        // the click that calls clickAgainWebView.
        view = (View) finder.findRequiredView(source, R.id.loading_fail_layout, "field 'mLoadFailLayout' and method 'clickAgainWebView'");
        target.mLoadFailLayout = finder.castView(view, R.id.loading_fail_layout, "field 'mLoadFailLayout'");
        // DebouncingOnClickListener passes a click to doClick only while clicks are enabled. It
        // then disables clicks and posts a re-enable to the view's queue, so quick repeated taps
        // on this or any other such view within the same frame are dropped.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.clickAgainWebView();
            }
        });
        target.mScrollView = finder.castView((View) finder.findRequiredView(source, R.id.service_orderDetail_layout, "field 'mScrollView'"), R.id.service_orderDetail_layout, "field 'mScrollView'");
        target.mBottomLayout = finder.castView((View) finder.findRequiredView(source, R.id.service_orderDetail_bottomLayout, "field 'mBottomLayout'"), R.id.service_orderDetail_bottomLayout, "field 'mBottomLayout'");
        target.mOrderCode = finder.castView((View) finder.findRequiredView(source, R.id.service_orderDetail_code, "field 'mOrderCode'"), R.id.service_orderDetail_code, "field 'mOrderCode'");
        target.mLawyerName = finder.castView((View) finder.findRequiredView(source, R.id.service_orderDetail_lawyerName, "field 'mLawyerName'"), R.id.service_orderDetail_lawyerName, "field 'mLawyerName'");
        target.mProductType = finder.castView((View) finder.findRequiredView(source, R.id.service_orderDetail_productType, "field 'mProductType'"), R.id.service_orderDetail_productType, "field 'mProductType'");
        target.mAllPrice = finder.castView((View) finder.findRequiredView(source, R.id.service_orderDetail_allPrice, "field 'mAllPrice'"), R.id.service_orderDetail_allPrice, "field 'mAllPrice'");
        target.mPrice = finder.castView((View) finder.findRequiredView(source, R.id.service_orderDetail_price, "field 'mPrice'"), R.id.service_orderDetail_price, "field 'mPrice'");
        target.mOtherPrice = finder.castView((View) finder.findRequiredView(source, R.id.service_orderDetail_otherPrice, "field 'mOtherPrice'"), R.id.service_orderDetail_otherPrice, "field 'mOtherPrice'");
        target.mLawyerSolution = finder.castView((View) finder.findRequiredView(source, R.id.service_orderDetail_result, "field 'mLawyerSolution'"), R.id.service_orderDetail_result, "field 'mLawyerSolution'");
        target.mViewLayout = finder.castView((View) finder.findRequiredView(source, R.id.service_orderDetail_viewLayout, "field 'mViewLayout'"), R.id.service_orderDetail_viewLayout, "field 'mViewLayout'");
        target.mOrderCode1 = finder.castView((View) finder.findRequiredView(source, R.id.service_orderDetail_code1, "field 'mOrderCode1'"), R.id.service_orderDetail_code1, "field 'mOrderCode1'");
        target.mTime = finder.castView((View) finder.findRequiredView(source, R.id.service_orderDetail_createTime, "field 'mTime'"), R.id.service_orderDetail_createTime, "field 'mTime'");
        target.mServicePhone = finder.castView((View) finder.findRequiredView(source, R.id.service_orderDetail_servicePhone, "field 'mServicePhone'"), R.id.service_orderDetail_servicePhone, "field 'mServicePhone'");
        // The evaluate button, like the failure layout, is both a field and a click target.
        view = (View) finder.findRequiredView(source, R.id.service_orderDetail_evaluateBtn, "field 'mEvaluateBtn' and method 'clickEvaluate'");
        target.mEvaluateBtn = finder.castView(view, R.id.service_orderDetail_evaluateBtn, "field 'mEvaluateBtn'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.clickEvaluate();
            }
        });
        target.mLawyerLevel = finder.castView((View) finder.findRequiredView(source, R.id.service_orderDetail_Level, "field 'mLawyerLevel'"), R.id.service_orderDetail_Level, "field 'mLawyerLevel'");
        target.mLawyerImg = finder.castView((View) finder.findRequiredView(source, R.id.service_orderDetail_lawyerImg, "field 'mLawyerImg'"), R.id.service_orderDetail_lawyerImg, "field 'mLawyerImg'");
        // The schedule, chat log and back views have handlers but no field, so unbind has nothing
        // to clear for them.
        view = (View) finder.findRequiredView(source, R.id.service_orderDetail_schedule, "method 'clickSchedule'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.clickSchedule();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.service_orderDetail_chatLog, "method 'clickChatLog'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.clickChatLog();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.title_left_btn, "method 'finishThis'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.finishThis();
            }
        });
    }

    /**
     * Nulls each field set in bind so the target stops holding the views. The listeners attached
     * in bind stay on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.mMiddleText = null;
        target.mLoadFailLayout = null;
        target.mScrollView = null;
        target.mBottomLayout = null;
        target.mOrderCode = null;
        target.mLawyerName = null;
        target.mProductType = null;
        target.mAllPrice = null;
        target.mPrice = null;
        target.mOtherPrice = null;
        target.mLawyerSolution = null;
        target.mViewLayout = null;
        target.mOrderCode1 = null;
        target.mTime = null;
        target.mServicePhone = null;
        target.mEvaluateBtn = null;
        target.mLawyerLevel = null;
        target.mLawyerImg = null;
    }
}
