package com.selbero.customer.presenter;

import com.selbero.customer.views.ServiceChooseLawyerView;

/**
 * Its view type is ServiceChooseLawyerView, and chooseLawyer takes an actId.
 */
public interface VerifyCodePresenter extends BasePresenter<ServiceChooseLawyerView> {
    void chooseLawyer(String actId);
}
