/*
 * Presenter contract for TipOrderView that loads tip status, tags, pay info and accounts, and
 * submits a tip with amount, tags, JSON, coupon code and password.
 */
package com.selbero.customer.presenter;

import com.selbero.customer.views.TipOrderView;

public interface PresenterTipOrder extends Presenter<TipOrderView> {

    void loadTipStatus(String orderNo);

    void loadTipTags();

    void loadTipPayInfo(String orderNo);

    void loadTipAccounts(String orderNo);

    void submitTip(String orderNo, double money, String tags, String json, String couponCode, String pwd);

}
