package com.selbero.customer.presenter;

import com.selbero.customer.views.OrderView;

/**
 * 现金流管理器
 */
public interface OrderPresenter  extends BasePresenter<OrderView> {

    /**
     * Loads the account list for the payment.
     * @param payId payment Id
     */
    void loadAccountList(String payId);

    /**
     * Records which article the order came from.
     * @param orderId order Id
     * @param articleUrl URL of the source article
     */
    void saveArticleOrderInfo(String orderId, String articleUrl);

    /**
     * Pays the order from the chosen account or through the chosen payment channel.
     * @param orderId order Id
     * @param amount reward amount
     * @param accountId account Id
     * @param accountType account type
     * @param payId payment Id
     * @param payChannel payment channel
     */
    void pay(String orderId, double amount, String accountId, String accountType, String payId, String payChannel);

    /**
     * Loads the pay info of the payment.
     * @param payId payment Id
     */
    void loadPayInfo(String payId);

    /**
     * Loads the order status, which carries the payment Id.
     * @param orderId order Id
     */
    void loadOrderStatus(String orderId);

    /**
     * Shows the reward options.
     */
    void showRewardOptions();

    /**
     * Loads the service order status, which carries the payment Id.
     * @param orderId order Id
     */
    void loadServiceOrderStatus(String orderId);

}
