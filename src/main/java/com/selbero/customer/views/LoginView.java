package com.selbero.customer.views;

import com.selbero.customer.entity.APIOrderStatus;

/**
 * View of LoginPresenter: the serving order screen, which polls the order status.
 */
public interface LoginView extends BaseView {
    void showOrderStatus(APIOrderStatus status);

    void onRecoverCallResult(boolean success);

    void showToast(String msg);
}
