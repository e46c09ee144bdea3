package com.selbero.customer.views;

/**
 * View of RechargePresenter: the recharge pay page.
 */
public interface RechargeView extends BaseView {
    /**
     * Called by AlipayPayer after a successful recharge payment (pay flag 5).
     */
    void onRechargePaySuccess();
}
