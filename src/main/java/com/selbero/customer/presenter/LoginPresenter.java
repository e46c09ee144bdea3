package com.selbero.customer.presenter;

import com.selbero.customer.views.LoginView;

/**
 * submitLogin takes only the phone and a remember flag.
 */
public interface LoginPresenter extends BasePresenter<LoginView> {
    void submitLogin(String phone, boolean rememberMe);

    void checkPhone(String phone);
}
