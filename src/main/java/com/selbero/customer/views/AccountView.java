package com.selbero.customer.views;

import android.os.Bundle;

/**
 * View of the message center tab. The presenter passes each action straight through.
 */
public interface AccountView extends BaseView {
    /**
     * @param bundle holds the order id under "orderId"
     */
    void showAccountName(Bundle bundle);

    void loadAccount();

    void showAvatar(String id);

    void showBalance(String parentProductId);

    void updateAccount(String id);

    void loadAccountById(String id);
}
