/*
 * Order list presenter covering pending and state-filtered loading, paging, refresh, cancelling
 * and selecting orders, and handling jump messages.
 */
package com.selbero.customer.presenter;

import com.selbero.customer.custommessage.message.MyServiceJumpPlaceOrderMessage;
import com.selbero.customer.entity.nservice.FB_Order;
import com.selbero.customer.views.MyOrderView;

/**
 * 我的订单BU层接口.
 */
public interface PresenterMyOrderList extends Presenter<MyOrderView>{

    // 加载待付款状态的订单
    void loadPendingOrders();
    
    // 加载新订单
    void loadOrders(String orderState);
    
    // 加载更多订单
    void loadMoreOrders();
    
    // 下拉刷新
    void refreshOrders();

    // 响应跳转消息
    void handleJumpMessage(MyServiceJumpPlaceOrderMessage message);
    
    /**
     * Cancels an order; the caller passes no order id.
     */
    void cancelOrder();
    
    /**
     * Receives the order item the user picked.
     */
    void selectOrder(FB_Order item);
}
