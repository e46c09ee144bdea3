package com.selbero.customer.views;

/**
 * View of PhonePresenter: the screen that waits for the lawyer's call on a mediation order.
 */
public interface MediationPhoneListener extends BaseView {
    void showProcessingStatus();

    void showCompletedStatus();
}
