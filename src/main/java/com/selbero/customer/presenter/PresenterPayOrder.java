/*
 * Order payment presenter covering order details, coupons, choice of payment method, payment
 * creation, result checks and the list of pay methods.
 */
package com.selbero.customer.presenter;

import com.selbero.customer.views.PayOrderView;

/**
 * 支付订单BU层接口.
 */
public interface PresenterPayOrder extends Presenter<PayOrderView> {

    void loadOrderDetail(String orderId);            // 加载订单详情

    void applyCoupon(String orderId, String couponCode); // 使用优惠券

    void selectPayMethod(String payMethod);          // 选择支付方式

    /**
     * Takes the amount as a double, together with string ids for the order, coupon and user and an
     * email.
     */
    void createPayment(String orderId, double amount, String payMethod, String couponId,
                       String userId, String email);                                     // 创建支付

    void checkPayResult(String orderId);             // 检查支付结果

    void loadPayMethods();                           // 加载支付方式列表

    void loadPayOrder(String orderId);               // 加载支付订单
}
