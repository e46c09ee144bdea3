package com.selbero.customer.presenter;

import com.selbero.customer.views.BalanceView;

/**
 * 支付器
 */
public interface PaymentPresenter2 extends BasePresenter<BalanceView> {

    /**
     * Loads the account list.
     * @param payId payment Id
     */
    void loadAccountList(String payId);

    /**
     * Recharges the balance through the chosen payment channel.
     * @param payChannel payment channel
     * @param amount 金额
     */
    void recharge(String payChannel, double amount);

    /**
     * Loads the balance detail of the account.
     * @param pullRefresh whether a pull to refresh started the load
     * @param accountId 账号Id
     */
    void loadBalanceDetail(boolean pullRefresh, String accountId);

}
