package com.selbero.customer.presenter;

import com.selbero.customer.views.OrderDetailView;

/**
 * Its view type is OrderDetailView, and changePassword takes an order id.
 */
public interface ChangePasswordPresenter extends BasePresenter<OrderDetailView> {
    void changePassword(String orderId);
}
