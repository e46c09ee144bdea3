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

    //显示错误
    void showError(String error);

    //加载订单
    void loadOrder();

    /**
     * Handles a custom MyServiceJumpPlaceOrderMessage that asks to jump to order placement.
     */
    void jumpToPlaceOrder(MyServiceJumpPlaceOrderMessage message);

    //提交订单
    void submitOrder();

    //取消订单
    void cancelOrder();

    //刷新订单
    void refreshOrder();
}
