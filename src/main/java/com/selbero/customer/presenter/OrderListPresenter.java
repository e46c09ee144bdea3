package com.selbero.customer.presenter;

import com.selbero.customer.views.OrderListView;

/**
 * loadSchedule and confirmService take an order id; handleOrderState takes the state string of
 * a schedule row.
 */
public interface OrderListPresenter extends BasePresenter<OrderListView> {
    void loadSchedule(String orderId);

    void confirmService(String orderId);

    void handleOrderState(String orderState);
}
