package com.selbero.customer.views;

import com.selbero.customer.entity.LawyerInfo;

import java.util.ArrayList;

/**
 * View of LawyerOrderPresenter: the screen that waits for lawyers to grab a normal order.
 */
public interface LawyerOrderView extends BaseView {
    void showGrabLawyerList(ArrayList<LawyerInfo> lawyers);

    void showLawyer(LawyerInfo lawyer);

    void onSelectSuccess();

    void showLawyerInfo(LawyerInfo lawyer, boolean success);

    void showLawyerStatus(String status);

    void showCountdown(int seconds);

    void showTimeout();

    void showCancelFailed(LawyerInfo lawyer, String msg);

    void onCancelFinished();
}
