/*
 * Declares the person-center operations a presenter of PersonCenterView supplies. These are eight
 * open calls with no arguments, loading personal info and the unread count, and opening the points
 * screen. Every method returns void.
 */
package com.selbero.customer.presenter;

import com.selbero.customer.views.PersonCenterView;

/**
 * 个人中心
 */
public interface DataRepository extends BasePresenter<PersonCenterView> {

    void openMessages();

    void openOrders();

    void openCoupons();

    void openFavorites();

    void openAddresses();

    void openSettings();

    void openWallet();

    void openAbout();

    /**
     * 加载个人中心信息
     */
    void loadPersonalInfo();

    /**
     * 获取未读消息数目
     */
    void loadUnreadCount();

    /**
     * 打开积分界面
     */
    void openIntegral();
}
