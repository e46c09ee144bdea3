package com.selbero.customer.presenter;

import com.selbero.customer.views.AccountView;

/**
 * 账户信息
 */
public interface AccountPresenter extends BasePresenter<AccountView> {

    /**
     * Opens the order detail screen.
     */
    void openOrderDetail(String orderId);

    /**
     * Opens the mediation form for a product.
     */
    void openMediationForm(String parentProductId);

    /**
     * Opens the mediation order detail screen.
     */
    void openMediationOrderDetail(String orderId);

    /**
     * Opens the contract list.
     */
    void openContractList();

    /**
     * Opens the service order detail screen.
     */
    void openServiceOrderDetail(String orderId);

    /**
     * Opens the screen for choosing a lawyer for an order.
     */
    void openChooseLawyer(String orderId);
}
