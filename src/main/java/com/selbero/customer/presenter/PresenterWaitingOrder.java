/*
 * Presenter contract for WaitingOrderView covering an order's waiting state, switching tabs,
 * selecting a LawyerInfo and checking its state, cancelling the wait and sending a status message.
 */
package com.selbero.customer.presenter;

import com.selbero.customer.entity.LawyerInfo;
import com.selbero.customer.views.WaitingOrderView;

public interface PresenterWaitingOrder extends Presenter<WaitingOrderView> {

    void loadWaiting(String orderNo);

    void switchTab(int index);

    void selectLawyer(LawyerInfo info);

    void checkLawyerState(String orderNo, LawyerInfo info);

    void cancelWaiting();

    void sendMessage(String orderNo, String status);
}
