package com.selbero.customer.presenter;

import com.selbero.customer.views.OrderListView;

/**
 * Both loads are filtered by a type string, and cancelOrder uses an order id.
 */
public interface OrderListPresenter extends BasePresenter<OrderListView> {
    void loadOrders(String type);

    void loadMoreOrders(String type);

    void cancelOrder(String orderId);
}
