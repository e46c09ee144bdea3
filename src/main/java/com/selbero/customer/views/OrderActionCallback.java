/*
 * Mixes presenter-driven list and navigation calls with row-button callbacks. The overloads of
 * showItems, onPay and onEvaluate tell normal orders, contracts and mediation orders apart by
 * argument type.
 */
package com.selbero.customer.views;

import android.os.Bundle;

import com.selbero.customer.entity.Contract;
import com.selbero.customer.entity.LawyerInfo;
import com.selbero.customer.entity.MediationOrder;
import com.selbero.customer.entity.Order;
import com.selbero.customer.entity.nservice.FB_Order;
import com.selbero.customer.entity.nservice.FB_Product;

import java.util.ArrayList;
import java.util.List;

/**
 * View of PlaceOrderPresenter: the order list screen. The order-list adapters and their buttons
 * call it too (onPay, onEvaluate, onContinueAsk).
 */
public interface OrderActionCallback extends BaseView {
    void showItems(List<Order> orders);

    /**
     * The element types differ, so the compiler picks this showItems only for an ArrayList of
     * Contract; a List of Order goes to the overload above.
     */
    void showItems(ArrayList<Contract> contracts);

    void showMediationOrders(List<MediationOrder> orders);

    void showFbOrders(List<FB_Order> orders);

    void showLoadError();

    void showError(String msg);

    void openOrderDetail(Bundle bundle);

    void showPlaceOrder();

    void openOrderList();

    void showProductOrder(FB_Product product);

    void showOrderDetail(FB_Order order);

    void showSingleOrder(FB_Order order);

    void showPayOrder(FB_Order order);

    void onPay(String orderId);

    /**
     * Carries the order id, lawyer, status and two string flags separately, while the mediation
     * overload below takes the whole order object.
     */
    void onEvaluate(String orderId, LawyerInfo lawyerInfo, int status, String recoverFlag, String forcePush);

    void onContinueAsk(Bundle bundle);

    void onPay(MediationOrder order);

    void onEvaluate(MediationOrder order);
}
