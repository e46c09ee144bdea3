/*
 * Mediation payment presenter that loads the pay info for an order and pays it with a named
 * method.
 */
package com.selbero.customer.presenter;

import com.selbero.customer.views.PayMediationOrderView;

/**
 * 支付调解订单BU层接口.
 */
public interface PresenterPayMediationOrder extends Presenter<PayMediationOrderView> {

    void loadPayInfo(String orderId);                 // 加载支付信息

    void payMediationOrder(String orderId, String payMethod); // 支付调解订单
}
