package com.selbero.customer.presenter;

import com.selbero.customer.views.CouponExchangeView;

/**
 * 搜索管理器
 */
public interface SearchPresenter extends BasePresenter<CouponExchangeView> {

    /**
     * Exchanges the given coupon code.
     */
    void exchangeCoupon(String code);

    void showCouponInfo();

}
