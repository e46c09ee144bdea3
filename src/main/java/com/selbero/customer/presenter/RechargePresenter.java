package com.selbero.customer.presenter;

import com.selbero.customer.views.RechargeView;

/**
 * 提现管理器
 */
public interface RechargePresenter extends BasePresenter<RechargeView> {

    /**
     * 提现申请
     * @param account 账号Id
     * @param amount 金额
     */
    void recharge(String account, double amount);

}
