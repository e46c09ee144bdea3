package com.selbero.customer.views;

import com.selbero.customer.entity.nservice.FB_APILawyerList;

/**
 * View of VerifyCodePresenter: the lawyer bids of one service order and the bidding countdown.
 */
public interface ServiceChooseLawyerView extends BaseView {
    void showLawyerList(FB_APILawyerList list);

    void showCountdownStart();

    void showCountdown(long seconds);

    void onCountdownFinished();

    void onOrderEnded();

    /**
     * Status code 5021.
     */
    void onLoginInvalid();

    void showToast(String msg);
}
