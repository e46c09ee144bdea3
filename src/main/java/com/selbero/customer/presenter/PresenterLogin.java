/*
 * Login presenter that requests a verification code for a phone, then logs in with the phone and
 * the code.
 */
package com.selbero.customer.presenter;

import com.selbero.customer.views.LoginView;

public interface PresenterLogin extends Presenter<LoginView>{

    void sendVerifyCode(String phone);

    void login(String phone, String code);
}
