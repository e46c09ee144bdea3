package com.selbero.customer.presenter;

import com.selbero.customer.views.ModifyInfoView;

public interface ModifyInfoPresenter extends BasePresenter<ModifyInfoView> {
    /**
     * Both take the order id of the service order whose agreement is checked or signed.
     */
    void checkAgreement(String orderId);

    void signAgreement(String orderId);
}
