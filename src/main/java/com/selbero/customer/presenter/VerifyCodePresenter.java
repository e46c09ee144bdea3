package com.selbero.customer.presenter;

import com.selbero.customer.views.ServiceChooseLawyerView;

/**
 * Its view type is ServiceChooseLawyerView, and loadLawyerList takes an orderId.
 */
public interface VerifyCodePresenter extends BasePresenter<ServiceChooseLawyerView> {
    void loadLawyerList(String orderId);
}
