package com.selbero.customer.views;

import com.selbero.customer.entity.nservice.FB_APIChoiceLawyerSuccessInfo;
import com.selbero.customer.entity.nservice.FB_LawyerDetailInfo;

/**
 * View of LawyerDetailPresenter: one lawyer's bid on a service order, with free contact and
 * choosing the lawyer.
 */
public interface LawyerDetailView extends BaseView {
    void showLawyerDetail(FB_LawyerDetailInfo detail);

    void onDetailFailed();

    void showChoiceSuccess(FB_APIChoiceLawyerSuccessInfo info);

    /**
     * Status code 5040: the lawyer can no longer take the order.
     */
    void onOrderTaken();

    /**
     * Status code 5021.
     */
    void onLoginInvalid();

    /**
     * The free contact request was accepted.
     */
    void onSuccess();

    void showToast(String msg);
}
