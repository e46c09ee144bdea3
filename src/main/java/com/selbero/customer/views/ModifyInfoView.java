package com.selbero.customer.views;

import com.selbero.customer.entity.nservice.FB_AgreementInfo;

/**
 * View of ModifyInfoPresenter: the service agreement of one order and its signing.
 */
public interface ModifyInfoView extends BaseView {
    void showAgreement(FB_AgreementInfo agreement);

    /**
     * The agreement was signed.
     */
    void onSuccess();

    void onRequestFailed();

    /**
     * Status code 5021.
     */
    void onLoginInvalid();

    void showToast(String msg);
}
