package com.selbero.customer.presenter;

import com.selbero.customer.custommessage.message.MyServiceJumpPlaceOrderMessage;
import com.selbero.customer.entity.nservice.FB_Order;
import com.selbero.customer.views.OrderActionCallback;

/**
 * 定制产品
 */
public interface PlaceOrderPresenter extends BasePresenter<OrderActionCallback> {

    //显示订单
    void showOrder(FB_Order order2);

    //Opens the order detail screen
    void openOrderDetail(String orderId);

    //加载订单
    void loadOrders();

    /**
     * Handles a custom MyServiceJumpPlaceOrderMessage that asks to jump to order placement.
     */
    void jumpToPlaceOrder(MyServiceJumpPlaceOrderMessage message);

    //Loads the mediation orders
    void loadMediationOrders();

    //Loads the service orders
    void loadServiceOrders();

    //Loads the contracts
    void loadContracts();
}
