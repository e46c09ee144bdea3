/*
 * Coupon presenter that loads coupons for an order state and refreshes the list.
 */
package com.selbero.customer.presenter;

import com.selbero.customer.views.MyCouponView;

/**
 * 我的优惠券BU层接口.
 */
public interface PresenterMyCoupon extends Presenter<MyCouponView> {

    void loadCoupons(String orderState);
    
    void refreshCoupons();
}
