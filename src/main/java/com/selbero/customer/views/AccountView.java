package com.selbero.customer.views;

import android.os.Bundle;

/**
 * View of the message center tab. The presenter passes each action straight through.
 */
public interface AccountView extends BaseView {
    /**
     * @param bundle holds the order id under "orderId"
     */
    void openOrderDetail(Bundle bundle);

    void openContractList();

    void openMediationOrderDetail(String orderId);

    void openMediationForm(String parentProductId);

    void openChooseLawyer(String orderId);

    void openServiceOrderDetail(String orderId);
}
