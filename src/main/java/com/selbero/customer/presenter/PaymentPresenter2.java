package com.selbero.customer.presenter;

import com.selbero.customer.views.BalanceView;

/**
 * 支付器
 */
public interface PaymentPresenter2 extends BasePresenter<BalanceView> {

    /**
     * 支付订单
     * @param orderId 订单Id
     */
    void payOrder(String orderId);

    /**
     * 支付订单
     * @param orderId 订单Id
     * @param amount 金额
     */
    void payAmount(String orderId, double amount);

    /**
     * 支付结果
     * @param success 是否支付成功
     * @param retMsg 结果信息
     */
    void onPaymentResult(boolean success, String retMsg);

}
