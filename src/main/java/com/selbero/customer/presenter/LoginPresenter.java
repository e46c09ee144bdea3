package com.selbero.customer.presenter;

import com.selbero.customer.views.LoginView;

/**
 * queryOrderStatus takes the order id and whether this is the first query.
 */
public interface LoginPresenter extends BasePresenter<LoginView> {
    void queryOrderStatus(String orderId, boolean isFirst);

    void recoverCall(String orderId);
}
