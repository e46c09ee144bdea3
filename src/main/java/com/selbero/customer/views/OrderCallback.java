package com.selbero.customer.views;

import com.selbero.customer.entity.APISubmitOrder;
import com.selbero.customer.entity.Product;

import java.util.ArrayList;

/**
 * View of ProductPresenter: the quick order submission screen.
 */
public interface OrderCallback extends BaseView {
    void showProducts(ArrayList<Product> products);

    void showLoadError();

    void showOrderCreated(String orderId);

    void showPayOrder(APISubmitOrder order);

    /**
     * Status 5001: an unpaid order already exists.
     */
    void showOrderExists(APISubmitOrder order);

    void showSubmitError(String msg);
}
