package com.selbero.customer.presenter;

import com.selbero.customer.views.AccountView;

/**
 * 账户信息
 */
public interface AccountPresenter extends BasePresenter<AccountView> {

    /**
     * 显示名称
     * @param name 名称
     */
    void showAccountName(String name);

    /**
     * 显示企业余额
     * @param balance 余额
     */
    void showBalance(String balance);

    /**
     * 显示头像
     * @param avatarUrl 头像
     */
    void showAvatar(String avatarUrl);

    /**
     * 加载当前账户
     */
    void loadAccount();

    /**
     * 通过id加载账户
     * @param accountId 账户Id
     */
    void loadAccountById(String accountId);

    /**
     * 更新账户状态
     * @param accountId 账户Id
     */
    void updateAccount(String accountId);
}
