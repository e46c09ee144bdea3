package com.selbero.customer.views;

/**
 * View of SearchPresenter: the coupon page and the coupon code exchange.
 */
public interface CouponExchangeView extends BaseView {
    void showCouponInfo(String url);

    void onExchangeSuccess();
}
