package com.selbero.customer.presenter;

import com.selbero.customer.entity.LawyerInfo;
import com.selbero.customer.views.LawyerOrderView;

/**
 * The countdown runs in seconds, and the order calls are keyed by an order id string.
 */
public interface LawyerOrderPresenter extends BasePresenter<LawyerOrderView> {

    void startCountdown(int start);

    void stopCountdown();

    void loadLawyerStatus(LawyerInfo lawyer);

    void loadGrabLawyerList(String orderId);

    void selectLawyer(String orderId, LawyerInfo lawyer);

    void cancelOrder(String orderId, String reason);

    void autoSelectLawyer(String orderId);
}
