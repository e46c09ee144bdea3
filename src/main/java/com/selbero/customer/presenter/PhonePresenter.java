package com.selbero.customer.presenter;

import com.selbero.customer.views.MediationPhoneListener;

/**
 * Binds a phone number; its view is a MediationPhoneListener.
 */
public  interface PhonePresenter extends BasePresenter<MediationPhoneListener> {
    void bindPhone(String phone);
}
