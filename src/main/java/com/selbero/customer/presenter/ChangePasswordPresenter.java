package com.selbero.customer.presenter;

import com.selbero.customer.views.OrderDetailView;

/**
 * Its view type is OrderDetailView, and loadOrderDetail takes an order id.
 */
public interface ChangePasswordPresenter extends BasePresenter<OrderDetailView> {
    void loadOrderDetail(String orderId);
}
