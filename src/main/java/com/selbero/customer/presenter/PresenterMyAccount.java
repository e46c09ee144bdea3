/*
 * Account presenter keyed by user id that loads the account, updates the balance and withdraws a
 * given amount.
 */
package com.selbero.customer.presenter;

import com.selbero.customer.views.MyAccountView;

/**
 * 我的账户BU层接口.
 */
public interface PresenterMyAccount extends Presenter<MyAccountView> {

    void loadAccount(String uid);                     // 加载账户信息

    void updateBalance(boolean check, String uid);    // 更新余额

    void withdraw(String uid, double amount);         // 提现
}
