/*
 * Order detail presenter that loads by order state and shows a pushed UserMessage.
 */
package com.selbero.customer.presenter;

import com.selbero.customer.entity.UserMessage;
import com.selbero.customer.views.OrderDetailView;

/**
 * 我的订单详情BU层接口.
 */
public interface PresenterOrderDetail extends Presenter<OrderDetailView>{

    void loadOrder(String orderState);

    void showOrderMessage(UserMessage message);
}
