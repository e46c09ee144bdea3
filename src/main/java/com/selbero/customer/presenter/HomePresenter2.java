package com.selbero.customer.presenter;

import com.selbero.customer.entity.UserMessage;
import com.selbero.customer.views.HomeView2;

/**
 * 主页主控制器
 */
public interface HomePresenter2 extends BasePresenter<HomeView2> {

    /**
     * Writes the changed message back to the database.
     */
    void updateMessage(UserMessage userMessage);

    /**
     * Loads the detail of an order.
     */
    void loadOrderDetail(String orderId);

}
