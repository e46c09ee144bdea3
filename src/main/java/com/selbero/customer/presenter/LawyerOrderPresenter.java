package com.selbero.customer.presenter;

import com.selbero.customer.entity.LawyerInfo;
import com.selbero.customer.views.LawyerOrderView;

/**
 * loadPage takes a page number, and the order calls are keyed by an order id string.
 */
public interface LawyerOrderPresenter extends BasePresenter<LawyerOrderView> {

    void setLawyer(LawyerInfo lawyer);

    void loadOrder(String orderId);

    void loadPage(int page);

    void chooseLawyer(String orderId, LawyerInfo lawyer);

    void cancelOrder(String orderId, String reason);

    void rejectOrder(String orderId);

    void refresh();
}
