package com.selbero.customer.views;

import com.selbero.customer.entity.nservice.FB_Schedule;

import java.util.ArrayList;

/**
 * View of the service schedule screen. The showWaiting and showInService methods open the action
 * for the state of the tapped schedule row.
 */
public interface OrderListView extends BaseView {
    void showSchedule(ArrayList<FB_Schedule> schedules, String solution);

    void onLoadFailed();

    void onTokenInvalid();

    void showWaitingComment();

    void showWaitingPay();

    void showWaitingAllot();

    void showWaitingReceipt();

    void showInService();

    void showToast(String msg);
}
