/*
 * Declares how the personal center shows account data and the unread count, plus argument-free
 * calls for the entries it opens.
 */
package com.selbero.customer.views;

import com.selbero.customer.entity.APIConfig;
import com.selbero.customer.entity.APIPersonalInfo;

/**
 * View of the personal center tab.
 */
public interface PersonCenterView extends BaseView {
    void showPersonalInfo(APIPersonalInfo info);

    void showConfig(APIConfig config);

    /**
     * The count is a boxed Integer, so a null value can reach the view.
     */
    void showUnreadCount(Integer count);

    void showLoginRequired();

    void showMessages();

    void showOrders();

    void showCoupons();

    void showWallet();

    void showAbout();

    void showIntegralPage(String url);

    void showAddresses();

    void showFavorites();

    void showSettings();

    void showToast(String msg);
}
