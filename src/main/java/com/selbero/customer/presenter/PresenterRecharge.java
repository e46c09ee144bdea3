/*
 * Recharge presenter with a single call that takes a recharge method and an amount.
 */
package com.selbero.customer.presenter;

import com.selbero.customer.views.RechargeView;

/**
 * 充值BU层接口.
 */
public interface PresenterRecharge extends Presenter<RechargeView> {

    void recharge(String rechargeMethod, double amount); // 执行充值
}
