package com.selbero.customer.presenter;

import com.selbero.customer.entity.UserMessage;
import com.selbero.customer.views.MediationView;

/**
 * 消息详情显示器
 */
public interface MessagePresenter extends BasePresenter<MediationView> {

    /**
     * Saves the given message to the local database.
     * @param userMessage 消息详情
     */
    void updateMessage(UserMessage userMessage);

    /**
     * Opens the payment screen for the given order.
     * @param orderId order id
     */
    void openPayment(String orderId);

    /**
     * Handles a pushed broadcast for the current order.
     * @param action broadcast action
     * @param payload pushed data
     */
    void onBroadcast(String action, Object payload);

    /**
     * Handles the payment screen's result.
     * @param paid whether the payment succeeded
     */
    void onPayResult(boolean paid);

    /**
     * Requests the status of the given mediation order.
     * @param orderId order id
     */
    void loadMediationStatus(String orderId);

    /**
     * Loads the coupon list.
     * @param productId product id
     */
    void loadCoupons(String productId);


    /**
     * Submits the mediation order form.
     */
    void submitMediationOrder();

    /**
     * Sets the id of the current order.
     * @param orderId order id
     */
    void setOrderId(String orderId);

    /**
     * Loads the product list.
     */
    void loadProducts();

    /**
     * Requests the pending mediation payment.
     */
    void loadPendingPayment();

}
