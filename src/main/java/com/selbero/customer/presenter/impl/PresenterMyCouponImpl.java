/*
 * Presenter that redeems a coupon code through the request API and reports the outcome to an
 * attached MyCouponView. attachView must run before loadCoupons or refreshCoupons, because both
 * methods and the success callback use the view field. attachView also hands the view to the
 * success and error parsers that the request reports to.
 */
package com.selbero.customer.presenter.impl;

import com.selbero.customer.network.ErrorRespParser;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.network.ResponseData;
import com.selbero.customer.network.SuccessRespParser;
import com.selbero.customer.presenter.PresenterMyCoupon;
import com.selbero.customer.views.MyCouponView;

import javax.inject.Inject;

public class PresenterMyCouponImpl implements PresenterMyCoupon{
    @Inject
    ICustomerRequestApi api;
    MyCouponView view;

    private final ErrorRespParser<MyCouponView> errorParser =  new ErrorRespParser<MyCouponView>();
    private final SuccessRespParser<MyCouponView> successParser ;

    public PresenterMyCouponImpl(ICustomerRequestApi api) {
        this.api = api;
        // On success the callback shows a fixed message through showError, then switches the view
        // to its no-coupons state.
        successParser = new SuccessRespParser<MyCouponView>(new SuccessRespParser.ISuccessParserCallbak() {
            @Override
            public void onSuccess(ResponseData response) {
                view.showError("兑换成功!");
                view.showNoCoupons();
            }
        });

    }

    @Override
    public void init() {

    }

    @Override
    public void attachView(MyCouponView view) {
        this.view = view;
        successParser.setView(view);
        errorParser.setView(view);
    }

    @Override
    public void detachView() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void loadCoupons(String coupon) {
        // A null or empty code shows an error and returns without sending any request.
        if (coupon==null||coupon.length()==0) {
            view.showError("优惠券码不能为空");
            return;
        }

        view.showToast("兑换中...");
        api.requestByIdD(successParser, errorParser, coupon);

    }

    @Override
    public void refreshCoupons() {
        view.showCouponError(api.getSessionKey());
    }
}
