package com.selbero.customer.presenter;

import com.selbero.customer.views.LocationView;

public interface LocationPresenter extends BasePresenter<LocationView> {

    void loadOrderStatus(String orderId);

    void loadAccountList(String payId);

    /**
     * pay takes the amount as a double and the other values as strings.
     */
    void pay(String orderId, double amount, String accountId, String accountType, String payId, String payChannel);

    void loadPayInfo(String payId);

    void showRewardOptions();
}
