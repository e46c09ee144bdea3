package com.selbero.customer.presenter;

import com.selbero.customer.views.MediationPhoneListener;

/**
 * Loads a mediation order's status; its view is a MediationPhoneListener.
 */
public  interface PhonePresenter extends BasePresenter<MediationPhoneListener> {
    void loadMediationStatus(String orderId);
}
