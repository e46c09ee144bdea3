package com.selbero.customer.views;

import com.selbero.customer.entity.APIMediationOrder;

/**
 * View of ShopPresenter: the pay page of one mediation order.
 */
public interface MediationOrderView extends BaseView {
    void showOrder(APIMediationOrder order);

    void showLoadFailed();

    void onPaySuccess();

    void onPayFailed();

    void showError(String msg);

    /**
     * Called by AlipayPayer after a successful Alipay payment with pay flag 3 (mediation).
     */
    void onMediationPaySuccess();
}
