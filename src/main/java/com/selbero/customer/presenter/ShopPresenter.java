package com.selbero.customer.presenter;

import com.selbero.customer.views.MediationOrderView;

/**
 * 商家列表管理器
 */
public interface ShopPresenter extends BasePresenter<MediationOrderView> {

    /**
     * Loads the given mediation order.
     * @param orderId order id
     */
    void loadMediationOrder(String orderId);

    /**
     * Pays the given mediation order through the given channel.
     * @param payChannel pay channel
     * @param orderId order id
     */
    void payMediationOrder(String payChannel, String orderId);

}
